// Stand-in for the ad SDK (not the real one): no network, a load answers at once with a blank ad.
package k4;

/** A flag value: d says whether flags may move loads to the background. */
public final class d0_2 {
    public static final d0_2 d = new d0_2(Boolean.FALSE);
    private final Object value;

    public d0_2(Object value) {
        this.value = value;
    }

    public Object c() {
        return value;
    }
}
