/*
 * Shows one row per AudioAlbum, with a file count and the album name, and opens AudioActivity_solu
 * for the tapped row. The caller sets albums and context before the list is shown. The caller sets
 * clickListener before rows are created, since each holder keeps its own copy from
 * onCreateViewHolder. On a tap the holder casts that listener to AudioAlbumActivity_solu and sends
 * the row position under the key "value".
 */
package app.photo.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;

import model.AudioAlbum;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.AudioActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.AudioAlbumActivity_solu;

import java.util.ArrayList;

public final class AudioAlbumAdapter extends RecyclerView.Adapter
{
    public ArrayList<AudioAlbum> albums;
    public AudioAlbumClickListener clickListener;
    public Context context;

    @Override
    public int getItemCount() {
        return this.albums.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioAlbumAdapter.AudioAlbumViewHolder holder1 = (AudioAlbumAdapter.AudioAlbumViewHolder) holder;
        AudioAlbum album = this.albums.get(position);
        // A row whose album, file list or name is null gets no new text. A recycled view then
        // keeps whatever the previous album wrote into it.
        if (album != null && album.files != null && album.name != null) {
            TextView countView = holder1.countView;
            int fileCount = album.files.size();
            // The count is the size of the album's file list, used as the format argument of
            // audio_album_count.
            countView.setText(this.context.getString(R.string.audio_album_count, fileCount));
            String albumName = album.name;
            holder1.nameView.setText(albumName);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, true);
            layoutManager.setReverseLayout(true);
            layoutManager.setStackFromEnd(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio_album, parent, false);
        AudioAlbumAdapter.AudioAlbumViewHolder holder = new AudioAlbumAdapter.AudioAlbumViewHolder(itemView);
        holder.countView = itemView.findViewById(R.id.tvCount);
        holder.nameView = itemView.findViewById(R.id.tvAlbumName);
        // A holder keeps the listener it got here, so later changes to the adapter's field do not
        // reach rows that already exist.
        holder.clickListener = this.clickListener;
        itemView.setOnClickListener(holder);
        return holder;
    }

    public interface AudioAlbumClickListener {
    }
    public final class AudioAlbumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AudioAlbumClickListener clickListener;
        public TextView countView;
        public TextView nameView;

        @Override
        public void onClick(View view) {
            // This is NO_POSITION (-1) if the row is no longer bound to a position.
            int itemPosition = this.getAdapterPosition();
            // Throws ClassCastException unless the listener given to the adapter is an
            // AudioAlbumActivity_solu.
            AudioAlbumActivity_solu activity = (AudioAlbumActivity_solu) this.clickListener;
            Intent intent = new Intent(activity, AudioActivity_solu.class);
            Bundle bundle = new Bundle();
            bundle.putInt("value", itemPosition);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }

        public AudioAlbumViewHolder(View itemView) {
            super(itemView);
        }
    }
}
