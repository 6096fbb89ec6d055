// Stand-in for the ad SDK (not the real one): no network, a load answers at once with a blank ad.
package p3;

/** The SDK's client registry: b makes ad manager clients. */
public final class m {
    public static final m e = new m();
    public final k_2 b = new k_2();
}
