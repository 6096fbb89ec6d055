/*
 * A static helper that takes a WindowInsetsControllerCompat from the activity's window and decor
 * view on each call. Hiding sets swipe-to-show behavior first, so bars revealed by a swipe hide
 * again on their own. Showing leaves that behavior as it was.
 */
package display;

import android.app.Activity;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class WindowUtils {
    private WindowUtils() {
    }

    /** Hides the status and navigation bars (back on a swipe), or shows them again. */
    public static void setFullscreen(Activity activity, boolean fullscreen) {
        WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        if (fullscreen) {
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }
}
