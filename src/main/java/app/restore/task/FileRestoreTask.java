/*
 * Copies each selected file into StoragePaths.filePath on a worker thread behind a non-cancelable
 * progress dialog, then reports how many copies failed and returns to MainActivity_solu. There is
 * no constructor: the caller must assign context, items and callback before execute, since
 * onPreExecute reads context and doInBackground reads items. The worker loop publishes a count
 * after each successful copy and adds to failedCount on each IOException. onPostExecute reads that
 * count once the loop ends.
 */
package app.restore.task;

import model.FileItem;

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

import app.listeners.OtherScanCallback;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.MainActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.OtherActivity_solu;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public final class FileRestoreTask extends AsyncTask<String, Integer, String> {
    /**
     * onPostExecute casts this to OtherScanCallback, so any non-null value must be of that type,
     * or a ClassCastException follows.
     */
    public FileRestoreCallback callback;
    public Context context;
    public ArrayList<FileItem> items;
    public LoadingDialog progressDialog;
    public int failedCount;

    public interface FileRestoreCallback {
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        this.progressDialog = new LoadingDialog(this.context);
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    /**
     * Runs on the UI thread with the count from publishProgress in values[0]. The dialog layout
     * must hold a TextView with id tvProgress, and restoring_files must accept one format
     * argument.
     */
    @Override
    public final void onProgressUpdate(Integer[] values) {
        super.onProgressUpdate(values);
        ((TextView) this.progressDialog.findViewById(R.id.tvProgress)).setText(String.format(this.context.getString(R.string.restoring_files), values[0]));
    }

    @Override
    public final String doInBackground(String... strings) {
        for (int i = 0; i < this.items.size(); i++) {
            String filePathString;
            StringBuilder stringBuilder;
            File file = new File(this.items.get(i).path);
            File fileFolder = new File(StoragePaths.filePath);
            stringBuilder = PathUtils.join(StoragePaths.filePath).append(File.separator);
            filePathString = this.items.get(i).path;
            File outputFile = new File(stringBuilder.append(filePathString.substring(filePathString.lastIndexOf("/") + 1)).toString());
            try {
                if (!outputFile.exists()) {
                    fileFolder.mkdirs();
                }
                try (FileChannel inChannel = new FileInputStream(file).getChannel();
                     FileChannel outChannel = new FileOutputStream(outputFile).getChannel()) {
                    inChannel.transferTo(0, inChannel.size(), outChannel);
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(Uri.fromFile(outputFile));
                this.context.sendBroadcast(intent);
                new MediaScanner(this.context, outputFile);
                // The count is 1-based. Items whose copy throws are logged and counted, and send no update.
                publishProgress(i + 1);
            } catch (IOException e1) {
                // A failed item does not end the loop, so the remaining items are still copied.
                e1.printStackTrace();
                this.failedCount++;
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(String s) {
        super.onPostExecute(s);
        // Any exception from dismissing is swallowed so the result steps below still run.
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        } catch (Exception ignored) {
        }
        if (this.callback != null) {
            OtherScanCallback otherScanCallback = (OtherScanCallback) this.callback;
            RestoreTracker.track("cf_restore_file");
            OtherActivity_solu activity = otherScanCallback.activity;
            activity.adapter.clearSelection();
            activity.adapter.notifyDataSetChanged();
            // With no failures restore_done is shown; with, e.g., 2 failures restore_failed is
            // formatted with 2.
            Toast.makeText(activity, this.failedCount == 0 ? activity.getString(R.string.restore_done)
                    : activity.getString(R.string.restore_failed, this.failedCount), Toast.LENGTH_SHORT).show();
            RestoreTracker.report(activity);
            Intent intent = new Intent(activity, MainActivity_solu.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
