// Stand-in for the ad SDK (not the real one): no network, a load answers at once with a blank ad.
package m3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import k3.e_2;

/** A load run on the background executor; the ad is handed over on the main thread. */
public final class b_2 implements Runnable {
    private final a_2.a_3 callback;

    public b_2(Context context, String adUnitId, e_2 request, int orientation, a_2.a_3 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> callback.k(new a_2.Blank()));
    }
}
