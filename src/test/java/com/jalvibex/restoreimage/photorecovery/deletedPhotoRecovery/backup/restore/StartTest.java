/*
 * Covers the splash delay and where it leads, the settings route when all-files access is missing,
 * and the buttons of the four-page intro. resumedSplash keeps the clock still until the test idles
 * the main looper. splashThenNext then checks the 3000 ms delay and that exactly one screen is
 * started. State kept between launches decides between the intro and the main screen, so two
 * splashes in one test see different launches.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.MainActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.SplashActivity_solu;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import admanager.AdManager;

public class StartTest extends AppTestBase {
    /** The splash, resumed but not yet drawn (drawing its animation moves the clock on). */
    private static SplashActivity_solu resumedSplash() {
        return Robolectric.buildActivity(SplashActivity_solu.class).create().start().resume().get();
    }

    /**
     * At 2900 ms the splash is still open and at 3000 ms it is finishing. A second nextStarted
     * that returns null shows that only one screen was started. AdManager must already be
     * initialized once the splash has been created.
     */
    private Intent splashThenNext() {
        SplashActivity_solu splash = resumedSplash();
        assertTrue(AdManager.isInitialized);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        Intent next = nextStarted();
        assertNull(nextStarted());
        return next;
    }

    @Test
    public void splashOpensIntroOnFirstLaunchAndMainLater() {
        setAllFilesAccess(true);
        assertEquals(AppIntro_solu.class.getName(), splashThenNext().getComponent().getClassName());
        // The second splash follows a launch that already showed the intro, so it opens the main
        // screen.
        assertEquals(MainActivity_solu.class.getName(), splashThenNext().getComponent().getClassName());
    }

    @Test
    public void splashWithoutAllFilesAccessOpensItsSettingsAndPrivacyOpensThePolicy() {
        setAllFilesAccess(false);
        SplashActivity_solu splash = resumedSplash();
        // Without access, the splash starts the settings screen at once, before any delay passes.
        Intent settings = nextStarted();
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // The privacy link opens privacy_policy_url with a view intent.
        splash.findViewById(R.id.privacy_spl).performClick();
        Intent privacy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(app.getString(R.string.privacy_policy_url), privacy.getDataString());
    }

    @Test
    public void introButtonsWalkTheFourPages() {
        AppIntro_solu intro = Robolectric.buildActivity(AppIntro_solu.class).setup().get();
        // There is one indicator per page.
        assertEquals(4, intro.indicatorLayout.getChildCount());
        // Back on the first page stays on page 0.
        intro.backButton.performClick();
        assertEquals(0, intro.viewPager.getCurrentItem());
        // Four next clicks on four pages reach pages 1, 2 and 3, and the fourth click stays on the
        // last page, hence min(page, 3).
        for (int page = 1; page <= 4; page++) {
            intro.nextButton.performClick();
            assertEquals(Math.min(page, 3), intro.viewPager.getCurrentItem());
        }
        // On the last page, done shows, skip hides and the fourth indicator takes the active
        // colour.
        assertEquals(View.VISIBLE, intro.doneButton.getVisibility());
        assertEquals(View.GONE, intro.skipButton.getVisibility());
        assertEquals(app.getColor(R.color.active), ((TextView) intro.indicatorLayout.getChildAt(3)).getCurrentTextColor());
        // Going back from the last page hides done again, as INVISIBLE and not GONE, and starts
        // nothing.
        intro.backButton.performClick();
        assertEquals(2, intro.viewPager.getCurrentItem());
        assertEquals(View.INVISIBLE, intro.doneButton.getVisibility());
        assertNull(nextStarted());
        // Done is pressed after next returns to the last page, and it opens the main screen.
        intro.nextButton.performClick();
        intro.doneButton.performClick();
        assertEquals(MainActivity_solu.class.getName(), nextStarted().getComponent().getClassName());

        // Skip also opens the main screen and finishes the intro.
        intro.skipButton.performClick();
        assertEquals(MainActivity_solu.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
