/*
 * Adds nothing beyond holding one audio screen; AudioActivity_solu creates a new one for every
 * AudioRestoreTask it starts, so each task reaches that screen.
 */
package app.listeners;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.AudioActivity_solu;

import app.restore.task.AudioRestoreTask;

/**
 * Restore callback that keeps the audio screen it was created for.
 */
public final class AudioScreen implements AudioRestoreTask.AudioRestoreCallback {

    public final AudioActivity_solu activity;

    public AudioScreen(AudioActivity_solu activity) {
        this.activity = activity;
    }
}
