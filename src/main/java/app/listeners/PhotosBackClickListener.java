/*
 * Calls goBack on the PhotosActivity_solu it holds whenever the bound view is clicked, whichever
 * view that is.
 */
package app.listeners;

import android.view.View;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.PhotosActivity_solu;

public final class PhotosBackClickListener implements View.OnClickListener {

    public final PhotosActivity_solu activity;

    public PhotosBackClickListener(PhotosActivity_solu activity) {
        this.activity = activity;
    }






    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.activity.goBack();
    }
}
