/*
 * Click listener shared by two screens and switched by the kind number given at construction. With
 * kind 0 the host is the main screen: it opens the video album screen when
 * FileSizeFormatter.videoAlbums has any entries, recording the open with RestoreTracker first, or
 * shows a short toast when the list is empty. Any other kind treats the host as the video album
 * screen and sends it back.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.BaseBackPressActivity;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.MainActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.VideoAlbumActivity_solu;

import torvetor.FileSizeFormatter;
import torvetor.RestoreTracker;

public final class AlbumClickHandler implements View.OnClickListener {

    /**
     * Set once at construction: 0 selects the open-albums branch, and every other value selects
     * the back branch.
     */
    public final int kind;
    public final BaseBackPressActivity host;
    public AlbumClickHandler(BaseBackPressActivity obj, int i) {
        this.kind = i;
        this.host = obj;
    }





    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.kind;
        BaseBackPressActivity baseBackPressActivity = this.host;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if a kind-0 handler was built around any
                // other activity type.
                MainActivity_solu mainActivity_solu = (MainActivity_solu) baseBackPressActivity;
                if (FileSizeFormatter.videoAlbums.size() != 0) {
                    RestoreTracker.recordAlbumOpen(mainActivity_solu);
                    mainActivity_solu.startActivity(new Intent(mainActivity_solu, VideoAlbumActivity_solu.class));

                } else {
                    Toast.makeText(mainActivity_solu, mainActivity_solu.getString(R.string.no_videos), Toast.LENGTH_SHORT).show();

                }
                return;
            default:
                VideoAlbumActivity_solu videoAlbumActivity_solu = (VideoAlbumActivity_solu) baseBackPressActivity;
                videoAlbumActivity_solu.goBack();
                return;
        }
    }
}
