/*
 * Covers the restore result screen's delayed move to the main screen and the app-open ad cycle
 * held by the application's OpenApp. The result tests advance the main looper clock by hand, so
 * the delay is checked exactly. The ad test sends activities to the background and back with
 * backgroundAndBack, so appOpenAd can be watched as it is loaded, shown and replaced.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.MainActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.RestoreResultActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.SplashActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.ads.MyApplication_wing;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.ads.OpenApp;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import admanager.AdManager;
import m3.a_2;

public class ResultAndAdTest extends AppTestBase {
    @Test
    public void restoreResultShowsCountAndFolderThenOpensMain() {
        // The value extra is the restored count, and 3 appears as the status text.
        Intent intent = new Intent(app, RestoreResultActivity_solu.class).putExtra("value", 3);
        RestoreResultActivity_solu result = Robolectric.buildActivity(RestoreResultActivity_solu.class, intent)
                .create().start().resume().get();
        assertEquals("3", ((TextView) result.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals("File Restored to\n/RestoredPhotos", ((TextView) result.findViewById(R.id.tvPath)).getText().toString());
        // Nothing has started after 3900 ms, and 100 ms more starts the main screen, so the delay
        // is 4000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity_solu.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void backBeforeTheDelayOpensMainOnce() {
        ActivityController<RestoreResultActivity_solu> result = Robolectric.buildActivity(RestoreResultActivity_solu.class).setup();
        // Back starts the main screen at once. The delayed start that is still pending must then
        // not fire a second time.
        result.get().onBackPressed();
        assertEquals(MainActivity_solu.class.getName(), nextStarted().getComponent().getClassName());
        result.pause().stop().destroy(); // as Android does after finish
        // Five seconds is past the 4000 ms delay, so a leftover callback would have started the
        // main screen again by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(nextStarted());
    }

    /** Sends the whole app to the background and brings it back. */
    private static void backgroundAndBack(ActivityController<?> screen) {
        screen.pause().stop();
        // Idling for a second while the activity is stopped lets background-side work run. The
        // final idle runs whatever resume posts, such as an ad load or show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appOpenAdLoadsOnReturnThenShowsOnceAndReloads() {
        // Android installs the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // The same OpenApp object is read through every screen, so its appOpenAd field carries
        // across them.
        OpenApp openApp = MyApplication_wing.openApp;
        ActivityController<SplashActivity_solu> splash = Robolectric.buildActivity(SplashActivity_solu.class).create().start().resume();
        backgroundAndBack(splash);
        assertNull(openApp.appOpenAd); // nothing on the splash
        // The splash is destroyed before the main screen is built, so only one activity is alive
        // during the ad checks.
        splash.pause().stop().destroy();

        ActivityController<MainActivity_solu> main = Robolectric.buildActivity(MainActivity_solu.class).setup();
        backgroundAndBack(main);
        // The first return to the main screen loads an ad. It is kept so the next return can be
        // compared with it.
        a_2 loaded = openApp.appOpenAd;
        assertNotNull(loaded);

        backgroundAndBack(main);
        assertNotNull(openApp.appOpenAd);
        assertNotSame(loaded, openApp.appOpenAd); // shown, dismissed, and the next one loaded
        // After the dismissal, no full-screen ad is left marked as showing.
        assertFalse(AdManager.isFullScreenShowing);
        assertSame(main.get(), openApp.currentActivity);
    }
}
