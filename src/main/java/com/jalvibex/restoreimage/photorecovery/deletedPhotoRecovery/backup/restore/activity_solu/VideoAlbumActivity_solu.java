/*
 * Shows FileSizeFormatter.videoAlbums in a vertical RecyclerView; the VideoAlbumAdapter takes the
 * context, the shared list (not a copy) and this activity as click listener through its
 * constructor. The back button reuses AlbumClickHandler, the class the main screen's video button
 * uses, but with kind 1 instead of 0, so the kind alone decides what that handler does.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;

import app.listeners.AlbumClickHandler;
import app.photo.adapter.VideoAlbumAdapter;
import torvetor.FileSizeFormatter;

/** The video albums of the last scan; a row or a thumbnail opens its videos. */
public class VideoAlbumActivity_solu extends BaseBackPressActivity implements VideoAlbumAdapter.VideoAlbumClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_album_solu);
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new VideoAlbumAdapter(this, FileSizeFormatter.videoAlbums, this));
        findViewById(R.id.backButton).setOnClickListener(new AlbumClickHandler(this, 1));
    }
}
