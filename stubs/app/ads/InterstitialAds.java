// Stand-in for the ad SDK's interstitials (not the real one): a shown ad is blank and is gone at once.
package app.ads;

import android.app.Activity;
import android.util.Log;

public final class InterstitialAds {
    private InterstitialAds() {
    }

    public static final class AdLoader {
        /** Shows the interstitial of a placement, after delay ms (-1: none). */
        public static void show(Activity activity, String placement, int delay) {
            Log.i("Ads", "interstitial " + placement + " shown and dismissed");
        }
    }
}
