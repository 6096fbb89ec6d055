/*
 * Shows FileSizeFormatter.photoAlbums in a vertical RecyclerView. The AlbumAdapter is set up
 * through its public fields, with this activity as its click listener. It is given the shared list
 * itself rather than a copy, so it shows what the scan stored before this screen opened.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;

import app.photo.adapter.AlbumAdapter;
import torvetor.FileSizeFormatter;

/** The photo albums of the last scan; a row opens its photos. */
public class AlbumActivity_solu extends AppCompatActivity implements AlbumAdapter.AlbumClickListener {
    public static boolean allFiles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_solu);
        AlbumAdapter adapter = new AlbumAdapter();
        adapter.albums = FileSizeFormatter.photoAlbums;
        adapter.context = this;
        adapter.clickListener = this;
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
