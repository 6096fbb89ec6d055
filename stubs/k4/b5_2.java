// Stand-in for the ad SDK (not the real one): no network, a load answers at once with a blank ad.
package k4;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The SDK's background executor. */
public final class b5_2 {
    public static final Executor b = Executors.newSingleThreadExecutor();

    private b5_2() {
    }
}
