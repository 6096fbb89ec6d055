/*
 * Drives the paywall screens while nothing has been bought. Two premium activities each show their
 * title, report Not purchased when purchase is clicked, and finish when close is clicked. The
 * server-driven paywall hides the system bars on focus only while the fullscreen preference is
 * set. That preference is shared through the premium helper's store, so the second test sets it
 * back to false at its end.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.WindowInsets;

import com.telriro.premium.base.relaunch.RelaunchActivity;
import com.telriro.premium.base.startLikePro.StartLikeProActivity;
import com.telriro.premiumhelper.PremiumHelper;
import com.telriro.premiumhelper.serverdriven.ui.ServerDrivenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import config.PreferenceKeys;
import paywall.PremiumBaseActivity;

public class PaywallTest extends AppTestBase {
    @Test
    public void paywallsShowTheirOfferAnswerUnpaidAndClose() {
        RelaunchActivity relaunch = Robolectric.buildActivity(RelaunchActivity.class).setup().get();
        StartLikeProActivity startLikePro = Robolectric.buildActivity(StartLikeProActivity.class).setup().get();
        assertEquals("Welcome back: go Premium", relaunch.titleView.getText().toString());
        assertEquals("Start like a Pro", startLikePro.titleView.getText().toString());
        // Both screens are PremiumBaseActivity, so the same purchase and close checks run on each
        // through the base class's fields.
        for (PremiumBaseActivity paywall : new PremiumBaseActivity[]{relaunch, startLikePro}) {
            paywall.purchaseView.performClick();
            assertEquals("Not purchased", paywall.statusView.getText().toString());
            paywall.closeView.performClick();
            assertTrue(paywall.isFinishing());
        }
    }

    /**
     * Returns true only when every system bar type is requested visible. Masking with systemBars
     * and comparing the result with the mask means one hidden bar gives false. For example, status
     * visible and navigation hidden keeps only the status bit, which is not equal to the mask.
     */
    private static boolean barsVisible(ServerDrivenActivity screen) {
        int bars = WindowInsets.Type.systemBars();
        return (screen.getWindow().getInsetsController().getRequestedVisibleTypes() & bars) == bars;
    }

    @Test
    public void serverDrivenPaywallGoesFullscreenOnFocusOnlyWhenSetTo() {
        ServerDrivenActivity screen = Robolectric.buildActivity(ServerDrivenActivity.class).setup().get();
        // With the preference at its default, gaining focus leaves the bars shown.
        screen.onWindowFocusChanged(true);
        assertTrue(barsVisible(screen));

        PremiumHelper.getInstance().getPreferences().setValue(PreferenceKeys.PH_IS_PAYWALL_FULLSCREEN, true);
        screen.onWindowFocusChanged(true);
        assertFalse(barsVisible(screen));
        // Losing focus brings the bars back even while the preference is still true.
        screen.onWindowFocusChanged(false);
        assertTrue(barsVisible(screen));
        // Sets the shared preference back to false so that later tests start from the default.
        PremiumHelper.getInstance().getPreferences().setValue(PreferenceKeys.PH_IS_PAYWALL_FULLSCREEN, false);
    }
}
