/*
 * Ties the ad's content events to the OpenApp instance it was built with, writing that instance's
 * appOpenAd and the shared AdManager flag.
 */
package admanager;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.ads.OpenApp;

import k3.j_2;
import m3.a_2;

/**
 * Follows the app-open ad that OpenApp shows: while it shows, AdManager.isFullScreenShowing is
 * set; once it is dismissed or fails to show, the ad is dropped and the next one loads.
 */
public final class AppOpenContentCallback implements a_2.ContentCallback {
    public final OpenApp openApp;

    public AppOpenContentCallback(OpenApp openApp) {
        this.openApp = openApp;
    }

    @Override
    public void onAdShowed() {
        AdManager.isFullScreenShowing = true;
    }

    @Override
    public void onAdDismissed() {
        AdManager.isFullScreenShowing = false;
        openApp.appOpenAd = null;
        openApp.loadAd();
    }

    @Override
    public void onAdFailedToShow(j_2 error) {
        // A failed show takes the dismissal path, so the flag is cleared and loadAd runs either
        // way.
        onAdDismissed();
    }
}
