// Stand-in for the ad SDK (not the real one): no network, a load answers at once with a blank ad.
package c4;

import android.os.Looper;

/** Argument and thread checks. */
public final class m {
    private m() {
    }

    public static void e(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void c(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
