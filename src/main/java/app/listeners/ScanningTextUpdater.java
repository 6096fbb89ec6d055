/*
 * Receives scan progress strings and writes each one into the matching status line of the scanning
 * screen. The string's suffix picks the line: .img, .video, .aud or .other. That suffix text
 * becomes a space, and the rest is formatted with the scanningIndex_image_file resource. A string
 * with any other ending is ignored, and the method always returns null.
 */
package app.listeners;

import android.widget.TextView;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.ScanningActivity_solu;

import kotlin.jvm.functions.Function1;

public final class ScanningTextUpdater implements Function1 {

    public final ScanningActivity_solu activity;

    public ScanningTextUpdater(ScanningActivity_solu activity) {
        this.activity = activity;
    }


    @Override
    public final Object invoke(Object obj) {
        TextView textView;
        String string;
        // The argument must be a non-null String: anything else fails the cast, and null fails at
        // endsWith.
        String str = (String) obj;
        ScanningActivity_solu scanningActivity = this.activity;

        // the suffix tells which file type the progress text belongs to
        if (str.endsWith(".img")) {
            // For example "photo7.jpg.img" becomes "photo7.jpg ". Note that replace swaps every
            // occurrence of ".img", not only the final one.
            String label = str.replace(".img", " ");
            textView = scanningActivity.imageStatusText;
            string = scanningActivity.getString(R.string.scanningIndex_image_file, label);
        } else if (str.endsWith(".video")) {
            String label = str.replace(".video", " ");
            textView = scanningActivity.videoStatusText;
            string = scanningActivity.getString(R.string.scanningIndex_image_file, label);
        } else if (str.endsWith(".aud")) {
            String label = str.replace(".aud", " ");
            textView = scanningActivity.audioStatusText;
            string = scanningActivity.getString(R.string.scanningIndex_image_file, label);
        } else if (str.endsWith(".other")) {
            String label = str.replace(".other", " ");
            textView = scanningActivity.otherStatusText;
            string = scanningActivity.getString(R.string.scanningIndex_image_file, label);
        } else {
            return null;
        }
        textView.setText(string);
        return null;
    }
}
