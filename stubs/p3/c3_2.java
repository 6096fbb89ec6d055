// Stand-in for the ad SDK (not the real one): no network, a load answers at once with a blank ad.
package p3;

import android.content.Context;

/** Turns request data into what the ad manager sends. */
public final class c3_2 {
    public static final c3_2 a = new c3_2();

    public q1_2 a(Context context, q1_2 data) {
        return data;
    }
}
