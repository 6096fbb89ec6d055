/*
 * Shows FileSizeFormatter.audioAlbums in a vertical RecyclerView through an AudioAlbumAdapter set
 * up by its public fields. The adapter gets the shared list rather than a copy, and this activity
 * answers its row clicks as its AudioAlbumClickListener.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;

import app.photo.adapter.AudioAlbumAdapter;
import torvetor.FileSizeFormatter;

/** The audio albums of the last scan; a row opens its files. */
public class AudioAlbumActivity_solu extends AppCompatActivity implements AudioAlbumAdapter.AudioAlbumClickListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_album_solu);
        AudioAlbumAdapter adapter = new AudioAlbumAdapter();
        // The same list that ScanningActivity_solu clears when a scan starts.
        adapter.albums = FileSizeFormatter.audioAlbums;
        adapter.context = this;
        adapter.clickListener = this;
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
