// Stand-in for the ad SDK (not the real one): no network, a load answers at once with a blank ad.
package p3;

/** An ad size; the stand-in keeps its format name. */
public final class d3_2 {
    public final String a;

    public d3_2(String format, int height, int heightPixels, boolean isInterstitial, int width, int widthPixels,
                d3_2[] supportedSizes, boolean b1, boolean b2, boolean b3, boolean b4, boolean b5, boolean b6,
                boolean b7, boolean b8) {
        this.a = format;
    }
}
