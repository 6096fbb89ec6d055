/*
 * Click listener that sends the other-album screen back through its own goBack method on every
 * click, with no check on which view was clicked.
 */
package app.listeners;

import android.view.View;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.OtherAlbumActivity_solu;

public final class OtherAlbumBackClickListener implements View.OnClickListener {

    public final OtherAlbumActivity_solu activity;


    public OtherAlbumBackClickListener(OtherAlbumActivity_solu activity) {
        this.activity = activity;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.activity.goBack();
    }
}
