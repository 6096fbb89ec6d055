/*
 * Shows one row per PhotoAlbum, each with a photo count and a horizontal strip of thumbnails
 * served by its own ThumbnailGridAdapter. The caller sets albums and context before the list is
 * shown. The caller must also set clickListener before rows are created, because
 * onCreateViewHolder copies it into each holder. Tapping a row casts that listener to
 * AlbumActivity_solu and opens PhotosActivity_solu, passing the row position and that activity's
 * static allFiles flag.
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

import model.PhotoAlbum;
import model.ImageItem;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.AlbumActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.PhotosActivity_solu;

import java.util.ArrayList;

public final class AlbumAdapter extends RecyclerView.Adapter
{
    /**
     * Copied into each holder when the holder is created, so a later change reaches only holders
     * created after it. It must be an AlbumActivity_solu when a row is tapped.
     */
    public AlbumClickListener clickListener;
    public Context context;
    public ArrayList<PhotoAlbum> albums;

    @Override
    public int getItemCount() {
        // Throws NullPointerException if albums has not been set.
        return this.albums.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumAdapter.AlbumViewHolder holder1 = (AlbumAdapter.AlbumViewHolder) holder;
        TextView titleView = holder1.titleView;
        int photoCount = this.albums.get(position).photos.size();
        // The count is the size of the album's photo list, passed as the format argument of the
        // photo_album_count string.
        titleView.setText(this.context.getString(R.string.photo_album_count, photoCount));
        ArrayList<ImageItem> photos = this.albums.get(position).photos;
        // A new strip adapter is built on every bind, and it shares the album's photo list by
        // reference.
        ThumbnailGridAdapter adapter = new ThumbnailGridAdapter();
        adapter.photos = photos;
        adapter.context = this.context;
        // Show at most 30 thumbnails per album
        if (photos.size() >= 30) {
            // For example, an album of 45 photos gets a count of 30, and an album of 12 gets 12.
            adapter.count = 30;
        } else {
            adapter.count = photos.size();
        }

        // The third argument already reverses the layout, and stackFromEnd then fills the strip
        // from its far end.
        LinearLayoutManager layoutMng = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, true);
        layoutMng.setReverseLayout(true);
        layoutMng.setStackFromEnd(true);
        holder1.photosView.setLayoutManager(layoutMng);
        // Tells RecyclerView that changes to the strip's contents do not change the strip's own
        // size.
        holder1.photosView.setHasFixedSize(true);
        holder1.photosView.setLayoutManager(layoutMng);
        holder1.photosView.setAdapter(adapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album, parent, false);
        AlbumAdapter.AlbumViewHolder holder = new AlbumAdapter.AlbumViewHolder(itemView);
        holder.photosView = itemView.findViewById(R.id.photosStrip);
        holder.titleView = itemView.findViewById(R.id.tvCount);
        holder.clickListener = this.clickListener;
        itemView.setOnClickListener(holder);
        return holder;
    }

    public final class AlbumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AlbumClickListener clickListener;
        public RecyclerView photosView;
        public TextView titleView;

        @Override
        public void onClick(View view) {
            // Returns RecyclerView.NO_POSITION (-1) while the row has no adapter position, and
            // that value is sent on as it is.
            int itemPosition = this.getAdapterPosition();
            AlbumActivity_solu activity = (AlbumActivity_solu) this.clickListener;
            Intent intent = new Intent(activity, PhotosActivity_solu.class);
            Bundle bundle = new Bundle();
            bundle.putInt("value", itemPosition);
            // The static flag is read at tap time, not when the row was bound.
            bundle.putBoolean("all_files", AlbumActivity_solu.allFiles);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }

        public AlbumViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface AlbumClickListener {
    }
}
