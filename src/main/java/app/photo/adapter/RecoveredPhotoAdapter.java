/*
 * Adapts a list of ImageItem records to grid cells: onCreateViewHolder inflates the cell and
 * caches its date, size, thumbnail, check and card views in a DateItemHolder, and onBindViewHolder
 * fills them for each position. Callers set context and items directly, as there is no
 * constructor. getSelectedItems and clearSelection scan items for the selected flag. Each card's
 * tap goes to an ExpandItemClickListener built with this adapter, the position and the holder.
 */
package app.photo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;

import java.text.DateFormat;
import java.util.ArrayList;

import torvetor.FileSizeFormatter;
import model.ImageItem;

/**
 * Grid of recovered photos with a date, a size label and a check mark per cell. Selection state
 * lives on each ImageItem, not in the views.
 */
public final class RecoveredPhotoAdapter extends RecyclerView.Adapter {
    public Context context;

    public ArrayList<ImageItem> items;

    public final class DateItemHolder extends RecyclerView.ViewHolder {
        public CardView cardView;

        public TextView dateView;

        public ImageView checkView;

        public TextView sizeView;

        public ImageView thumbnailView;

        public DateItemHolder(View view) {
            super(view);
        }
    }

    /**
     * Returns a new list holding the selected items in their list order, or an empty list if items
     * is null.
     */
    public ArrayList<ImageItem> getSelectedItems() {
        ArrayList<ImageItem> arrayList = new ArrayList<>();
        if (this.items != null) {
            for (int i = 0; i < this.items.size(); i++) {
                if (this.items.get(i).selected) {
                    arrayList.add(this.items.get(i));
                }
            }
        }
        return arrayList;
    }

    /**
     * Clears the flags without notifying the adapter, so check marks already on screen stay until
     * their cells are rebound.
     */
    public void clearSelection() {
        if (this.items != null) {
            for (int i = 0; i < this.items.size(); i++) {
                if (this.items.get(i).selected) {
                    this.items.get(i).selected = false;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // items has to be set before the list is laid out, because its size is read here with no
        // null check.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder RecyclerViewHolder, int position) {
        DateItemHolder dateItemHolder = (DateItemHolder) RecyclerViewHolder;
        dateItemHolder.dateView.setText(DateFormat.getDateInstance().format(Long.valueOf(this.items.get(position).lastModified)));
        // The size label goes into the view looked up as photo_name in onCreateViewHolder.
        dateItemHolder.sizeView.setText(FileSizeFormatter.format(this.items.get(position).size));
        // The state comes from the item, so a reused holder shows the right mark.
        dateItemHolder.checkView.setVisibility(this.items.get(position).selected ? View.VISIBLE : View.GONE);
        try {
            Glide.with(this.context).load("file://" + this.items.get(position).path).priority(Priority.HIGH).centerCrop().into(dateItemHolder.thumbnailView);
        } catch (Exception e) {
        }
        // The listener is rebuilt on every bind so its captured position matches the item this
        // holder now shows.
        dateItemHolder.cardView.setOnClickListener(new ExpandItemClickListener(this, position, dateItemHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        DateItemHolder dateItemHolder = new DateItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recovered_photo_grid, viewGroup, false));
        dateItemHolder.dateView = (TextView) dateItemHolder.itemView.findViewById(R.id.photoDate);
        dateItemHolder.sizeView = dateItemHolder.itemView.findViewById(R.id.photo_name);
        dateItemHolder.thumbnailView = (ImageView) dateItemHolder.itemView.findViewById(R.id.thumbnailImage);
        dateItemHolder.checkView = (ImageView) dateItemHolder.itemView.findViewById(R.id.select_check_view);
        dateItemHolder.cardView = (CardView) dateItemHolder.itemView.findViewById(R.id.FileCardView_dash);
        return dateItemHolder;
    }
}
