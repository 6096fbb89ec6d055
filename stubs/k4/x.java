// Stand-in for the ad SDK (not the real one): no network, a load answers at once with a blank ad.
package k4;

import android.content.Context;

/** SDK start-up; l is the flag for loading in the background. */
public final class x {
    public static final s_2 l = new s_2("load_in_background", Boolean.FALSE);
    public static Context context;

    private x() {
    }

    public static void a(Context appContext) {
        if (context == null) {
            context = appContext.getApplicationContext();
        }
    }
}
