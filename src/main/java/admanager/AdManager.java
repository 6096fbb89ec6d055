/*
 * Process-wide ad flags and the ad unit, kept as public static fields that any code reads and
 * writes directly. adUnitId stays null until initAds runs. isInitialized is set last, so if the
 * call before it throws, the flag stays false.
 */
package admanager;

import android.app.Activity;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;

import k4.x;

/** The ad state of the process: the flags that the splash resets and the app-open ad unit. */
public final class AdManager {
    public static boolean isAdShowing;
    public static boolean isAdLoaded;
    public static boolean isAdRequested;
    public static boolean isInitialized;
    public static boolean isFullScreenShowing;
    public static String adUnitId;

    private AdManager() {
    }

    /** Starts the ad SDK; until then OpenApp sends no request. */
    public static void initAds(Activity activity) {
        adUnitId = activity.getString(R.string.app_open_ad_unit);
        x.a(activity.getApplicationContext());
        isInitialized = true;
    }
}
