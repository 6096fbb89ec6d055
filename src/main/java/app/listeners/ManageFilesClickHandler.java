/*
 * Handles two unrelated clicks, chosen by the kind number. Kind 0, hosted by the main screen,
 * sends the user to the system settings page for all-files access. It tries the page for this app
 * first and the general page if that launch throws, then cancels the permission dialog. Any other
 * kind, hosted by a ScannedImageAdapter, opens the video screen for that adapter's album position.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.MainActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.VideoActivity_solu;

import app.helper.PermissionHelper;
import app.photo.adapter.ScannedImageAdapter;

public final class ManageFilesClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object host;
    public ManageFilesClickHandler(Object obj, int i) {
        this.kind = i;
        this.host = obj;
    }





    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.host;
        switch (i) {
            case 0:
                MainActivity_solu mainActivity_solu = (MainActivity_solu) obj;
                // Runs before either settings launch, so it takes effect whichever page ends up
                // opening.
                PermissionHelper.Companion.getInstance().prepareExternalLaunch();
                // Package URI of this app, so the settings page opens directly on this app's own
                // entry.
                Uri uri = Uri.parse("package:com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore");
                try {
                    mainActivity_solu.startActivity(new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", uri));
                } catch (Exception e) {
                    // fall back to the general all-files access screen
                    Intent intent = new Intent();
                    intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                    mainActivity_solu.startActivity(intent);
                }
                // Reached after either launch path, so the dialog is dismissed whether the
                // specific page or the general page opened.
                mainActivity_solu.permissionDialog.cancel();
                return;
            default:
                ScannedImageAdapter scannedImageAdapter = (ScannedImageAdapter) obj;
                Intent videoIntent = new Intent(scannedImageAdapter.activity, VideoActivity_solu.class);
                Bundle bundle = new Bundle();
                // The album's position travels under the key "value". The receiving screen must
                // read the same key.
                bundle.putInt("value", scannedImageAdapter.albumPosition);
                videoIntent.putExtras(bundle);
                scannedImageAdapter.activity.startActivity(videoIntent);
                return;
        }
    }
}
