// Stand-in for the ad SDK (not the real one): no network, a load answers at once with a blank ad.
package k4;

/** A named SDK flag with its default value. */
public final class s_2 {
    public final String a;
    public final Object b;

    public s_2(String name, Object defaultValue) {
        this.a = name;
        this.b = defaultValue;
    }
}
