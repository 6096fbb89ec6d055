/*
 * Unchecks every selected file on the other-files screen by clearing the adapter's selection, then
 * refreshes the list.
 */
package app.listeners;

import android.view.View;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.OtherActivity_solu;

public final class OtherClearClickListener implements View.OnClickListener {

    public final OtherActivity_solu activity;

    public OtherClearClickListener(OtherActivity_solu activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        OtherActivity_solu otherActivity = this.activity;

        otherActivity.adapter.clearSelection();
        // Tells the list to rebind its rows; without this call the visible check marks would stay
        // on until the next redraw.
        otherActivity.adapter.notifyDataSetChanged();
    }
}
