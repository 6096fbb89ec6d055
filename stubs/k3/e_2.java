// Stand-in for the ad SDK (not the real one): no network, a load answers at once with a blank ad.
package k3;

import p3.q1_2;

/** An ad request, made from its builder. */
public final class e_2 {
    public final q1_2 a;

    public e_2(a_2 builder) {
        this.a = new q1_2();
    }

    /** The request builder. */
    public static final class a_2 {
    }
}
