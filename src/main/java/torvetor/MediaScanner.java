/*
 * All the work is in the constructor: it sends the one absolute path with no MIME type or
 * completion callback, through the application context.
 */
package torvetor;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Asks the media scanner to index a restored file, so that galleries and players list it.
 */
public final class MediaScanner {
    public MediaScanner(Context context, File file) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getAbsolutePath()}, null, null);
    }
}
