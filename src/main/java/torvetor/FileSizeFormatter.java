/*
 * Pairs the four static album lists that the scan fills, which screens read by index, with static
 * helpers for listing a folder and for turning a byte count into a size with one decimal.
 */
package torvetor;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import model.AudioAlbum;
import model.OtherAlbum;
import model.PhotoAlbum;
import model.VideoAlbum;

/**
 * Holds the albums that the last scan found, one list per kind, and formats file sizes.
 */
public final class FileSizeFormatter {
    public static final ArrayList<PhotoAlbum> photoAlbums = new ArrayList<>();
    public static final ArrayList<VideoAlbum> videoAlbums = new ArrayList<>();
    public static final ArrayList<AudioAlbum> audioAlbums = new ArrayList<>();
    public static final ArrayList<OtherAlbum> otherAlbums = new ArrayList<>();

    private FileSizeFormatter() {
    }

    /** The folder's entries, or null when it cannot be read. */
    public static File[] listFiles(String path) {
        return new File(path).listFiles();
    }

    /** 1023 gives "1023 B", 1536 gives "1.5 KB", 5242880 gives "5.0 MB". */
    public static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        // unit is the whole part of the base-1024 log: 1536 gives 1 (K). Counts below 1024
        // returned above, so unit is at least 1, and even Long.MAX_VALUE gives 6, the last letter.
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.US, "%.1f %cB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }
}
