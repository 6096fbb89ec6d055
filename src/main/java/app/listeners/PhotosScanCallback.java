/*
 * Restore callback given to ImageRestoreTask for the photos screen; it only keeps a reference to
 * the PhotosActivity_solu that created it.
 */
package app.listeners;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.PhotosActivity_solu;

import app.restore.task.ImageRestoreTask;

public final class PhotosScanCallback implements ImageRestoreTask.ImageRestoreCallback {

    public final PhotosActivity_solu activity;
    public PhotosScanCallback(PhotosActivity_solu activity) {
        this.activity = activity;
    }
}
