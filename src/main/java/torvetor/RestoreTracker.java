/*
 * Keeps one static insertion-ordered map, so the log lists events in first-seen order; track and
 * report both lock on the class.
 */
package torvetor;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Counts the app's events (album opens and restores of each kind) and logs them when a restore
 * ends.
 */
public final class RestoreTracker {
    public static final Map<String, Integer> events = new LinkedHashMap<>();

    private RestoreTracker() {
    }

    public static synchronized void track(String event) {
        // merge puts 1 for a new event and adds 1 otherwise, so three calls leave 3.
        events.merge(event, 1, Integer::sum);
    }

    public static void recordAlbumOpen(Context context) {
        track("cf_album_open");
    }

    public static synchronized void report(Activity activity) {
        Log.i("RestoreTracker", activity.getClass().getSimpleName() + ": " + events);
    }
}
