package app.photo.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.view_solu.SquareImageView_solu;

import java.util.ArrayList;

import model.PhotoItem;

/**
 * Thumbnail grid whose cell count comes from the count field, not from the size of photos.
 */
public final class ThumbnailGridAdapter extends RecyclerView.Adapter {
    public Context context;

    public int count;

    public ArrayList<PhotoItem> photos;

    public static final class ThumbnailHolder extends RecyclerView.ViewHolder {
        public final SquareImageView_solu thumbnail;

        public ThumbnailHolder(View view) {
            super(view);
            this.thumbnail = (SquareImageView_solu) view.findViewById(R.id.gridImage);
        }
    }

    @Override
    public int getItemCount() {
        // Must not exceed photos.size(), or binding the last cells fails on photos.get. A smaller
        // count shows only the first entries.
        return this.count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder RecyclerViewHolder, int position) {
        PhotoItem photo = this.photos.get(position);
        // Any exception from the load is dropped, and the cell keeps whatever it showed.
        try {
            com.google.android.play.core.appupdate.e_2.l(this.context,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            RequestManager requestManager = Glide.get(this.context).requestManagerRetriever.get(this.context);
            new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load("file://" + photo.path).e(g1.l_2.a).priority(Priority.HIGH).t(n1.l_2.c, new n1.i_2()).f().into(((ThumbnailHolder) RecyclerViewHolder).thumbnail);
        } catch (Exception e) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ThumbnailHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_photo_grid, viewGroup, false));
    }
}
