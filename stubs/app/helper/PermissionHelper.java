// Stand-in for the premium helper library (not the real one): billing always answers unpaid.
package app.helper;

public final class PermissionHelper {
    private static final PermissionHelper instance = new PermissionHelper();

    /** Set when the app sends the user to another app's screen, so the return is no relaunch. */
    public boolean externalLaunch;

    public void prepareExternalLaunch() {
        externalLaunch = true;
    }

    public static final class Companion {
        public static PermissionHelper getInstance() {
            return instance;
        }
    }
}
