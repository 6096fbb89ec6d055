/*
 * Shows one album from FileSizeFormatter.otherAlbums, picked by the int extra "value", in a
 * SelectableFileAdapter. Back, clear and recover go to listener classes that each get this
 * activity. A missing extra reads as 0, the first album, and an index past the end throws from
 * onCreate.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;

import app.listeners.OtherBackClickListener;
import app.listeners.OtherClearClickListener;
import app.listeners.OtherRecoverClickListener;
import app.photo.adapter.SelectableFileAdapter;
import torvetor.FileSizeFormatter;

/** The files of the other-file album at index "value"; selected ones can be recovered. */
public class OtherActivity_solu extends BaseBackPressActivity {
    /**
     * Public so code holding only this activity, such as those listeners, can reach the adapter.
     */
    public SelectableFileAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_solu);
        adapter = new SelectableFileAdapter(FileSizeFormatter.otherAlbums.get(getIntent().getIntExtra("value", 0)).files);
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.backButton).setOnClickListener(new OtherBackClickListener(this));
        findViewById(R.id.clearButton).setOnClickListener(new OtherClearClickListener(this));
        findViewById(R.id.recoverButton).setOnClickListener(new OtherRecoverClickListener(this));
    }
}
