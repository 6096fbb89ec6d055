/*
 * Starts the app from the launch intent that the package manager reports, the way the system
 * launcher would. It then checks the texts on the first screen and that the application object
 * records that screen as its current activity. The test relies on the base class's app field and
 * its start and texts helpers.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.ads.MyApplication_wing;

import org.junit.Test;

import java.util.List;

/** Starts the app as Android would and prints what its first screen shows (the README's start command). */
public class LauncherTest extends AppTestBase {
    @Test
    public void launcherIntentStartsSplashInTheApp() throws Exception {
        // Checking the class first shows that openApp comes from the application declared in the
        // manifest.
        assertSame(MyApplication_wing.class, app.getClass());
        assertNotNull(MyApplication_wing.openApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launch);

        List<String> texts = texts(splash.getWindow().getDecorView());
        System.out.println("Screen " + splash.getClass().getSimpleName() + ": " + texts);
        assertEquals(List.of("Photo Recovery", "Privacy Policy"), texts);
        // openApp tracks activity lifecycles, so the splash screen that was just started must be
        // the activity it holds.
        assertSame(splash, MyApplication_wing.openApp.currentActivity);
    }
}
