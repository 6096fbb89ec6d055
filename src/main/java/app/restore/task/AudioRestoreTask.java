/*
 * Copies each selected audio file into StoragePaths.audioPath on an AsyncTask worker thread while
 * a non-cancelable LoadingDialog shows a running count. onPreExecute opens the dialog, and
 * doInBackground copies the items in list order, asks the system to index each new file and
 * publishes a 1-based count. onPostExecute then closes the dialog and, when a callback is set,
 * clears the screen's selection, reports the failure count in a toast and restarts
 * MainActivity_solu. failedCount is the only state the worker loop hands to the UI step.
 */
package app.restore.task;

import model.AudioFile;

import torvetor.MediaScanner;
import torvetor.RestoreTracker;
import torvetor.StoragePaths;

import text.PathUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.TextView;
import android.widget.Toast;

import dialog.LoadingDialog;

import app.listeners.AudioScreen;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.AudioActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.MainActivity_solu;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public final class AudioRestoreTask extends AsyncTask<String, Integer, String> {
    /**
     * Typed as AudioRestoreCallback, but onPostExecute casts it to AudioScreen, so any non-null
     * value must be an AudioScreen; the constructor's parameter type ensures this.
     */
    public final AudioRestoreCallback callback;
    public final Context context;
    public final ArrayList<AudioFile> items;
    public LoadingDialog progressDialog;
    public int failedCount;

    public interface AudioRestoreCallback {
    }

    public AudioRestoreTask(AudioActivity_solu context, ArrayList<AudioFile> items, AudioScreen callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        this.progressDialog = new LoadingDialog(this.context);
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    @Override
    public final void onProgressUpdate(Integer[] values) {
        super.onProgressUpdate(values);
        ((TextView) this.progressDialog.findViewById(R.id.tvProgress)).setText(String.format(this.context.getString(R.string.restoring_files), values[0]));
    }

    @Override
    public final String doInBackground(String... strings) {
        for (int i = 0; i < this.items.size(); i++) {
            String sourcePath;
            StringBuilder stringBuilder;
            File audioFile = new File(this.items.get(i).path);
            File audioFolder = new File(StoragePaths.audioPath);
            stringBuilder = PathUtils.join(StoragePaths.audioPath).append(File.separator);
            sourcePath = this.items.get(i).path;
            // The target keeps only the text after the last slash, e.g. /storage/x/a.mp3 becomes
            // audioPath/a.mp3; with no slash, lastIndexOf gives -1 and the whole path is used.
            // Items sharing a file name map to one target, and FileOutputStream truncates it, so
            // the later copy replaces the earlier.
            File outFile = new File(stringBuilder.append(sourcePath.substring(sourcePath.lastIndexOf("/") + 1)).toString());
            try {
                // An existing target implies an existing folder, so mkdirs runs only otherwise; a
                // folder that still cannot be made surfaces below as a FileNotFoundException,
                // which the IOException catch counts.
                if (!outFile.exists()) {
                    audioFolder.mkdirs();
                }
                try (FileChannel inChannel = new FileInputStream(audioFile).getChannel();
                     FileChannel outChannel = new FileOutputStream(outFile).getChannel()) {
                    inChannel.transferTo(0, inChannel.size(), outChannel);
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(Uri.fromFile(outFile));
                this.context.sendBroadcast(intent);
                new MediaScanner(this.context, outFile);
                // The count is 1-based, e.g. 3 after the third item. An item whose copy throws is
                // logged and counted, and sends no update, so the shown count can skip a number.
                publishProgress(i + 1);
            } catch (IOException e) {
                e.printStackTrace();
                this.failedCount++;
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(String s) {
        super.onPostExecute(s);
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        } catch (Exception ignored) {
        }
        // With no callback only the dialog is closed, and no toast, tracking or navigation
        // happens.
        if (this.callback != null) {
            AudioScreen audioScreen = (AudioScreen) this.callback;
            RestoreTracker.track("cf_restore_audio");
            AudioActivity_solu activity = audioScreen.activity;
            activity.adapter.clearSelection();
            activity.adapter.notifyDataSetChanged();
            Toast.makeText(activity, this.failedCount == 0 ? activity.getString(R.string.restore_done)
                    : activity.getString(R.string.restore_failed, this.failedCount), Toast.LENGTH_SHORT).show();
            RestoreTracker.report(activity);
            Intent intent = new Intent(activity, MainActivity_solu.class);
            // NEW_TASK with CLEAR_TASK removes the activities already in the task, so
            // MainActivity_solu starts as its only activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
