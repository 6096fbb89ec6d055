// Stand-in for the ad SDK (not the real one): no network, a load answers at once with a blank ad.
package p3;

import android.content.Context;

import k4.n2_2;

/** Builds the ad manager client for one ad unit. */
public final class e_2 {
    private final String adUnitId;

    public e_2(k_2 factory, Context context, d3_2 adSize, String adUnitId, n2_2 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new f0_2(adUnitId);
    }
}
