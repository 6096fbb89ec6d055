/*
 * Shows one album from FileSizeFormatter.videoAlbums, picked by the int extra "value", as a
 * three-column grid in a RecoveredPhotoAdapter, and passes the selected items to a
 * VideoRestoreTask. A missing extra reads as 0, the first album; an index past the end throws from
 * onCreate.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;

import java.util.ArrayList;

import app.listeners.VideoScreen;
import app.photo.adapter.RecoveredPhotoAdapter;
import app.restore.task.VideoRestoreTask;
import model.ImageItem;
import torvetor.FileSizeFormatter;

/** The videos of the album at index "value"; selected ones can be recovered. */
public class VideoActivity_solu extends BaseBackPressActivity {
    public RecoveredPhotoAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_solu);
        adapter = new RecoveredPhotoAdapter();
        adapter.context = this;
        adapter.items = FileSizeFormatter.videoAlbums.get(getIntent().getIntExtra("value", 0)).images;
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
        findViewById(R.id.recoverButton).setOnClickListener(v -> recover());
    }

    /**
     * Only shows a toast when nothing is selected; otherwise each tap builds a new task and a
     * fresh VideoScreen for this activity.
     */
    private void recover() {
        ArrayList<ImageItem> selected = adapter.getSelectedItems();
        if (selected.isEmpty()) {
            Toast.makeText(this, getString(R.string.select_atleast_one_image), Toast.LENGTH_LONG).show();
            return;
        }
        // The task takes its context, items and callback as fields, and all three are set here
        // before execute.
        VideoRestoreTask task = new VideoRestoreTask();
        task.context = this;
        task.items = selected;
        task.callback = new VideoScreen(this);
        task.execute();
    }
}
