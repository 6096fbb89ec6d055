/*
 * Opens the other-album screen from the main screen when FileSizeFormatter.otherAlbums has
 * entries, recording the open through RestoreTracker before starting it. An empty list only shows
 * a short toast and the current screen stays put.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.MainActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.OtherAlbumActivity_solu;

import torvetor.FileSizeFormatter;
import torvetor.RestoreTracker;

public final class OtherAlbumClickListener implements View.OnClickListener {

    public final MainActivity_solu activity;
    public OtherAlbumClickListener(MainActivity_solu activity) {
        this.activity = activity;
    }




    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        MainActivity_solu mainActivity_solu = this.activity;
        // The shared static list is read at click time, so the result follows whatever the scan
        // has put in it by then.
        if (FileSizeFormatter.otherAlbums.size() != 0) {
            RestoreTracker.recordAlbumOpen(mainActivity_solu);
            mainActivity_solu.startActivity(new Intent(mainActivity_solu, OtherAlbumActivity_solu.class));
            return;
        }
        Toast.makeText(mainActivity_solu, mainActivity_solu.getString(R.string.no_videos), Toast.LENGTH_SHORT).show();
    }
}
