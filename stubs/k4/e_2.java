// Stand-in for the ad SDK (not the real one): no network, a load answers at once with a blank ad.
package k4;

import m3.a_2;

/** Hands a loaded ad to the app's load callback. */
public final class e_2 {
    public final a_2.a_3 a;
    public final String b;

    public e_2(a_2.a_3 callback, String adUnitId) {
        this.a = callback;
        this.b = adUnitId;
    }

    public void c(a_2 ad) {
        a.k(ad);
    }
}
