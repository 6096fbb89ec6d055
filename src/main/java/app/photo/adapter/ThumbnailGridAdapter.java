/*
 * Fills a grid of square cells with center-cropped thumbnails for the first count entries of
 * photos. Callers set context, count and photos directly, and the cells have no click handling.
 */
package app.photo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.view_solu.SquareImageView_solu;

import java.util.ArrayList;

import model.ImageItem;

public final class ThumbnailGridAdapter extends RecyclerView.Adapter {
    public Context context;

    /**
     * Set separately from photos, it must not exceed photos.size(), or binding the last cells
     * throws IndexOutOfBoundsException. With 10 photos and count 4, only the first four appear.
     */
    public int count;

    public ArrayList<ImageItem> photos;

    public static final class ThumbnailHolder extends RecyclerView.ViewHolder {
        public final SquareImageView_solu thumbnail;

        public ThumbnailHolder(View view) {
            super(view);
            this.thumbnail = (SquareImageView_solu) view.findViewById(R.id.gridImage);
        }
    }

    @Override
    public int getItemCount() {
        return this.count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder RecyclerViewHolder, int position) {
        ImageItem photo = this.photos.get(position);
        try {
            // Any exception thrown while starting the Glide load is ignored, so one bad path does
            // not stop the rest of the grid from binding.
            Glide.with(this.context).load("file://" + photo.path).priority(Priority.HIGH).centerCrop().into(((ThumbnailHolder) RecyclerViewHolder).thumbnail);
        } catch (Exception e) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ThumbnailHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_photo_grid, viewGroup, false));
    }
}
