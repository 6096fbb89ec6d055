/*
 * Looks up one album in FileSizeFormatter.audioAlbums by the int extra "value", shows its files in
 * a FileListAdapter and hands the selected files to an AudioRestoreTask. A missing extra reads as
 * 0, the first album; an index outside the list throws from onCreate.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;

import java.util.ArrayList;

import app.listeners.AudioScreen;
import app.photo.adapter.FileListAdapter;
import app.restore.task.AudioRestoreTask;
import model.AudioFile;
import torvetor.FileSizeFormatter;

/** The audio files of the album at index "value"; selected ones can be recovered. */
public class AudioActivity_solu extends AppCompatActivity {
    public FileListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_solu);
        adapter = new FileListAdapter();
        adapter.items = FileSizeFormatter.audioAlbums.get(getIntent().getIntExtra("value", 0)).files;
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.recoverButton).setOnClickListener(v -> recover());
    }

    /**
     * Only shows a toast when no file is selected; otherwise each tap starts a separate task,
     * given the selection, this screen and a fresh AudioScreen.
     */
    private void recover() {
        ArrayList<AudioFile> selected = adapter.getSelectedItems();
        if (selected.isEmpty()) {
            Toast.makeText(this, getString(R.string.select_atleast_one_image), Toast.LENGTH_LONG).show();
            return;
        }
        new AudioRestoreTask(this, selected, new AudioScreen(this)).execute();
    }
}
