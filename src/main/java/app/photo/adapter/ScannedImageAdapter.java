/*
 * Shows a preview strip of at most thirty small thumbnails taken from the front of an ImageItem
 * list. The count is fixed when the adapter is built. Each cell decodes its file as a tiny bitmap
 * and forwards taps to a ManageFilesClickHandler.
 */
package app.photo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ManageFilesClickHandler;

import com.bumptech.glide.Glide;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.view_solu.SquareImageView_solu;

import java.util.ArrayList;

import model.ImageItem;

public final class ScannedImageAdapter extends RecyclerView.Adapter {
    public final AppCompatActivity activity;

    public final int albumPosition;

    public final int itemCount;

    public final ArrayList<ImageItem> images;

    public static final class LimitedThumbnailHolder extends RecyclerView.ViewHolder {
        public final SquareImageView_solu thumbnail;

        public LimitedThumbnailHolder(View view) {
            super(view);
            this.thumbnail = (SquareImageView_solu) view.findViewById(R.id.gridImage);
        }
    }

    public ScannedImageAdapter(AppCompatActivity appCompatActivity, ArrayList<ImageItem> arrayList, int albumPosition) {
        this.images = arrayList;
        this.activity = appCompatActivity;
        this.albumPosition = albumPosition;
        // The cap is applied once, here. A 45-image list shows 30 cells and a 12-image list shows
        // 12, and later changes to the list do not change the count.
        this.itemCount = Math.min(arrayList.size(), 30);
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder RecyclerViewHolder, int position) {
        LimitedThumbnailHolder limitedThumbnailHolder = (LimitedThumbnailHolder) RecyclerViewHolder;
        ImageItem image = this.images.get(position);
        try {
            // asBitmap with override(50, 50) asks Glide to decode at 50x50, which keeps each
            // preview cell small in memory; exceptions thrown here are ignored.
            Glide.with(this.activity).asBitmap().load("file://" + image.path).override(50, 50).into(limitedThumbnailHolder.thumbnail);
        } catch (Exception e) {
        }
        // The handler gets this adapter and the constant 1, not the bound position.
        limitedThumbnailHolder.thumbnail.setOnClickListener(new ManageFilesClickHandler(this, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new LimitedThumbnailHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_photo_grid, viewGroup, false));
    }
}
