// Stand-in for the ad SDK (not the real one): no network, a load answers at once with a blank ad.
package m3;

import android.app.Activity;

import k3.j_2;

/** An app-open ad. The stand-in's ad is blank: showing it shows and dismisses it at once. */
public abstract class a_2 {
    public abstract void a(ContentCallback callback);

    public abstract void b(Activity activity);

    /** What the app hears while the ad is on screen. */
    public interface ContentCallback {
        void onAdShowed();

        void onAdDismissed();

        void onAdFailedToShow(j_2 error);
    }

    /** The load callback: k with the loaded ad, h with the failure. */
    public abstract static class a_3 {
        public abstract void k(Object loadedAd);

        public abstract void h(j_2 loadAdError);
    }

    public static final class Blank extends a_2 {
        private ContentCallback callback;

        @Override
        public void a(ContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void b(Activity activity) {
            if (callback != null) {
                callback.onAdShowed();
                callback.onAdDismissed();
            }
        }
    }
}
