package torvetor;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * Asks the media scanner to index a restored file, so that galleries and players list it.
 */
public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private final File file;
    private final MediaScannerConnection connection;

    public MediaScanner(Context context, File file) {
        this.file = file;
        this.connection = new MediaScannerConnection(context.getApplicationContext(), this);
        this.connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        connection.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        connection.disconnect();
    }
}
