/*
 * Adds nothing beyond holding one video screen; VideoActivity_solu creates a new one for every
 * restore and sets it as that VideoRestoreTask's callback.
 */
package app.listeners;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.VideoActivity_solu;

import app.restore.task.VideoRestoreTask;

/**
 * Restore callback that keeps the video screen it was created for.
 */
public final class VideoScreen implements VideoRestoreTask.VideoRestoreCallback {

    public final VideoActivity_solu activity;

    public VideoScreen(VideoActivity_solu activity) {
        this.activity = activity;
    }
}
