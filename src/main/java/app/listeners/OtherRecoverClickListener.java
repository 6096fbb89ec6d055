/*
 * Starts restoring the files the user checked on the other-files screen. With nothing selected it
 * shows a long toast and does nothing else. Otherwise it gives the selected list, the activity as
 * context and an OtherScanCallback to a new FileRestoreTask and runs it.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.OtherActivity_solu;

import java.util.ArrayList;

import model.FileItem;
import app.restore.task.FileRestoreTask;

public final class OtherRecoverClickListener implements View.OnClickListener {

    public final OtherActivity_solu activity;

    public OtherRecoverClickListener(OtherActivity_solu activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        OtherActivity_solu otherActivity = this.activity;

        if (otherActivity.adapter.getSelectedItems().size() == 0) {
            Toast.makeText(otherActivity,otherActivity.getString(R.string.select_atleast_one_image),Toast.LENGTH_LONG).show();
        }else{

            ArrayList<FileItem> fileItem = otherActivity.adapter.getSelectedItems();
            OtherScanCallback otherScanCallback = new OtherScanCallback(otherActivity);
            // Each click builds a fresh task, and its context, items and callback fields are
            // filled in before execute so they are set when the task starts.
            FileRestoreTask fileRestoreTask = new FileRestoreTask();
            fileRestoreTask.context = otherActivity;
            fileRestoreTask.items = fileItem;
            fileRestoreTask.callback = otherScanCallback;
            fileRestoreTask.execute(new String[0]);

        }



    }
}
