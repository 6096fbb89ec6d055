/*
 * Opens the audio album screen from the main screen when FileSizeFormatter.audioAlbums is not
 * empty, recording the open through RestoreTracker just before the launch. With an empty list it
 * only shows a short toast and stays put.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.AudioAlbumActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.MainActivity_solu;

import torvetor.FileSizeFormatter;
import torvetor.RestoreTracker;

public final class AudioAlbumClickListener implements View.OnClickListener {

    public final MainActivity_solu activity;
    public AudioAlbumClickListener(MainActivity_solu activity) {
        this.activity = activity;
    }





    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        MainActivity_solu mainActivity_solu = this.activity;
        // The shared static list is read at click time, so the outcome follows whatever the scan
        // has stored there by then.
        if (FileSizeFormatter.audioAlbums.size() != 0) {
            RestoreTracker.recordAlbumOpen(mainActivity_solu);
            mainActivity_solu.startActivity(new Intent(mainActivity_solu, AudioAlbumActivity_solu.class));
            return;
        }
        Toast.makeText(mainActivity_solu, mainActivity_solu.getString(R.string.no_videos), Toast.LENGTH_SHORT).show();
    }
}
