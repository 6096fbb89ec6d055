/*
 * Shows FileSizeFormatter.otherAlbums in a vertical RecyclerView through an OtherAlbumAdapter set
 * up by its public fields, with this activity answering row clicks as its OtherAlbumClickListener.
 * The adapter holds the shared list, not a copy, and ScanningActivity_solu clears that list when a
 * scan starts.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;

import app.listeners.OtherAlbumBackClickListener;
import app.photo.adapter.OtherAlbumAdapter;
import torvetor.FileSizeFormatter;

/** The other-file albums of the last scan; a row opens its files. */
public class OtherAlbumActivity_solu extends BaseBackPressActivity implements OtherAlbumAdapter.OtherAlbumClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_album_solu);
        OtherAlbumAdapter adapter = new OtherAlbumAdapter();
        adapter.albums = FileSizeFormatter.otherAlbums;
        adapter.context = this;
        adapter.clickListener = this;
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.backButton).setOnClickListener(new OtherAlbumBackClickListener(this));
    }
}
