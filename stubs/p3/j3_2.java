// Stand-in for the ad SDK (not the real one): no network, a load answers at once with a blank ad.
package p3;

/** The ad's orientation. */
public final class j3_2 {
    public final int a;

    public j3_2(int orientation) {
        this.a = orientation;
    }
}
