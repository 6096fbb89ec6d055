/*
 * A Runnable holding one splash activity; running it calls navigateNext on that activity, on
 * whichever thread runs the task.
 */
package listeners;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.SplashActivity_solu;

/** Leaves the splash once its delay has passed. */
public final class SplashDelayTask implements Runnable {
    public final SplashActivity_solu activity;

    public SplashDelayTask(SplashActivity_solu activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigateNext();
    }
}
