// Stand-in for the ad SDK (not the real one): no network, a load answers at once with a blank ad.
package k4;

import android.util.Log;

/** The SDK's log. */
public final class f5_2 {
    private f5_2() {
    }

    public static void g(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
