// Stand-in for the ad SDK (not the real one): no network, a load answers at once with a blank ad.
package p3;

import k4.s_2;

/** The SDK's flag store: d.c.a(flag) reads a flag, which keeps its default in the stand-in. */
public final class n_2 {
    public static final n_2 d = new n_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(s_2 flag) {
            return flag.b;
        }
    }
}
