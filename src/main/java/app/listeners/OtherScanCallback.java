/*
 * Restore callback given to FileRestoreTask for the other-files screen; it only keeps a reference
 * to the OtherActivity_solu that created it.
 */
package app.listeners;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.OtherActivity_solu;

import app.restore.task.FileRestoreTask;

public final class OtherScanCallback implements FileRestoreTask.FileRestoreCallback {

    public final OtherActivity_solu activity;
    public OtherScanCallback(OtherActivity_solu activity) {
        this.activity = activity;
    }
}
