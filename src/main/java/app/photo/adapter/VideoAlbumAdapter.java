/*
 * Shows one row per VideoAlbum, with a count and a horizontal strip filled by a
 * ScannedImageAdapter built from the album's images and the row position. The activity, album list
 * and click listener all come in through the constructor and never change. On a tap the holder
 * casts its listener to VideoAlbumActivity_solu and opens VideoActivity_solu with the row position
 * under "value".
 */
package app.photo.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;

import model.VideoAlbum;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.VideoActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.VideoAlbumActivity_solu;

import java.util.ArrayList;

public final class VideoAlbumAdapter extends RecyclerView.Adapter
{

    /**
     * Serves as the context for string lookup, for the strip adapter and for the layout manager.
     */
    public final AppCompatActivity activity;
    public final ArrayList<VideoAlbum> albums;
    public final VideoAlbumClickListener clickListener;

    @Override
    public int getItemCount() {
        return this.albums.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoAlbumAdapter.VideoAlbumViewHolder holder1 = (VideoAlbumAdapter.VideoAlbumViewHolder) holder;
        VideoAlbum album = this.albums.get(position);
        // A null album or image list leaves the row unbound, so a recycled row keeps its previous
        // count and strip.
        if (album != null && album.images != null) {
            TextView countView = holder1.countView;
            int imageCount = album.images.size();
            // The count is the size of the album's image list, used as the format argument of
            // video_album_count.
            countView.setText(this.activity.getString(R.string.video_album_count, imageCount));
            // A new strip adapter is built on every bind and is also given this row's position.
            ScannedImageAdapter adapter = new ScannedImageAdapter(this.activity, album.images, position);
            // The third argument already reverses the horizontal layout, and stackFromEnd fills
            // the strip from its far end.
            LinearLayoutManager layoutMng = new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, true);
            layoutMng.setReverseLayout(true);
            layoutMng.setStackFromEnd(true);
            holder1.photosView.setLayoutManager(layoutMng);
            // Declares that the strip's own size does not depend on its contents.
            holder1.photosView.setHasFixedSize(true);
            holder1.photosView.setLayoutManager(layoutMng);
            holder1.photosView.setAdapter(adapter);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album, parent, false);
        VideoAlbumAdapter.VideoAlbumViewHolder holder = new VideoAlbumAdapter.VideoAlbumViewHolder(itemView);
        holder.photosView = itemView.findViewById(R.id.photosStrip);
        holder.countView = itemView.findViewById(R.id.tvCount);
        // Each holder keeps this listener and uses it on a tap.
        holder.clickListener = this.clickListener;
        itemView.setOnClickListener(holder);
        return holder;
    }

    public VideoAlbumAdapter(AppCompatActivity activity, ArrayList<VideoAlbum> albums, VideoAlbumClickListener clickListener) {
        this.activity = activity;
        this.albums = albums;
        this.clickListener = clickListener;
    }

    public interface VideoAlbumClickListener {
    }

    /**
     * Being static, the holder holds no adapter reference and uses only the listener copied in at
     * creation.
     */
    public static final class VideoAlbumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public VideoAlbumAdapter.VideoAlbumClickListener clickListener;
        public RecyclerView photosView;
        public TextView countView;

        @Override
        public void onClick(View v) {
            // This is NO_POSITION (-1) if the row is no longer bound to a position.
            int itemPosition = this.getAdapterPosition();
            // Throws ClassCastException unless the listener passed to the constructor is a
            // VideoAlbumActivity_solu.
            VideoAlbumActivity_solu activity = (VideoAlbumActivity_solu) this.clickListener;
            Intent intent = new Intent(activity, VideoActivity_solu.class);
            Bundle bundle = new Bundle();
            bundle.putInt("value", itemPosition);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }

        public VideoAlbumViewHolder(View itemView) {
            super(itemView);
        }
    }
}
