/*
 * Shows one album from FileSizeFormatter.photoAlbums, picked by the int extra "value", as a
 * three-column grid of its photos in a RecoveredFileAdapter. Back, clear and recover go to
 * listener classes that each get this activity. A missing extra reads as 0, the first album, and
 * an index past the end throws from onCreate.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;

import app.listeners.PhotosBackClickListener;
import app.listeners.PhotosClearClickListener;
import app.listeners.PhotosRecoverClickListener;
import app.photo.adapter.RecoveredFileAdapter;
import torvetor.FileSizeFormatter;

/** The photos of the album at index "value"; selected ones can be recovered. */
public class PhotosActivity_solu extends BaseBackPressActivity {
    /**
     * Public so those listeners, holding only this activity, can reach the adapter and its items.
     */
    public RecoveredFileAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photos_solu);
        adapter = new RecoveredFileAdapter();
        adapter.context = this;
        adapter.items = FileSizeFormatter.photoAlbums.get(getIntent().getIntExtra("value", 0)).photos;
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
        findViewById(R.id.backButton).setOnClickListener(new PhotosBackClickListener(this));
        findViewById(R.id.clearButton).setOnClickListener(new PhotosClearClickListener(this));
        findViewById(R.id.recoverButton).setOnClickListener(new PhotosRecoverClickListener(this));
    }
}
