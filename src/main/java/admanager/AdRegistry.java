/*
 * One static map for the whole process; HashMap itself does no locking.
 */
package admanager;

import java.util.HashMap;

/** Ads loaded in this process, by placement; the splash clears it at every launch. */
public final class AdRegistry {
    public static final HashMap<String, Object> adCache = new HashMap<>();

    private AdRegistry() {
    }
}
