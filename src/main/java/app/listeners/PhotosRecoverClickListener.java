/*
 * Starts restoring the images the user checked on the photos screen. With nothing selected it
 * shows a long toast and stops there. Otherwise it gives the selected list, the activity as
 * context and a PhotosScanCallback to a new ImageRestoreTask and runs it.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.PhotosActivity_solu;

import java.util.ArrayList;

import model.ImageItem;
import app.restore.task.ImageRestoreTask;

public final class PhotosRecoverClickListener implements View.OnClickListener {

    public final PhotosActivity_solu activity;


    public PhotosRecoverClickListener(PhotosActivity_solu activity) {
        this.activity = activity;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        PhotosActivity_solu photosActivity = this.activity;


        if (photosActivity.adapter.getSelectedItems().size() == 0) {
            Toast.makeText(photosActivity,photosActivity.getString(R.string.select_atleast_one_image),Toast.LENGTH_LONG).show();
        }else{

            ArrayList<ImageItem> arrayList = photosActivity.adapter.getSelectedItems();
            PhotosScanCallback photosScanCallback = new PhotosScanCallback(photosActivity);
            // Each click builds a fresh task, and its context, items and callback fields are all
            // filled in before execute so they are in place when the task starts.
            ImageRestoreTask imageRestoreTask = new ImageRestoreTask();
            imageRestoreTask.context = photosActivity;
            imageRestoreTask.items = arrayList;
            imageRestoreTask.callback = photosScanCallback;
            imageRestoreTask.execute(new String[0]);

        }



    }
}
