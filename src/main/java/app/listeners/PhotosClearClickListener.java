/*
 * Unchecks every selected image on the photos screen by clearing the adapter's selection, then
 * refreshes the grid.
 */
package app.listeners;

import android.view.View;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.PhotosActivity_solu;

public final class PhotosClearClickListener implements View.OnClickListener {

    public final PhotosActivity_solu activity;

    public PhotosClearClickListener(PhotosActivity_solu activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        PhotosActivity_solu photosActivity = this.activity;

        photosActivity.adapter.clearSelection();
        // Tells the adapter to rebind its items; without this call the visible check marks would
        // stay on until the next redraw.
        photosActivity.adapter.notifyDataSetChanged();
    }
}
