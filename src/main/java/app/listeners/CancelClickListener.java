/*
 * Closes the main screen's permission dialog when clicked, by calling cancel on its
 * permissionDialog field, which must therefore be set before the click arrives.
 */
package app.listeners;

import android.view.View;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.MainActivity_solu;

public final class CancelClickListener implements View.OnClickListener {

    public final MainActivity_solu activity;

    public CancelClickListener(MainActivity_solu activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity_solu mainActivity_solu = this.activity;
        mainActivity_solu.permissionDialog.cancel();
    }
}
