/*
 * Shows a grid of ImageItem records where each cell has a date, a size label, a thumbnail and a
 * check mark, and tapping a card toggles its selection. Callers assign context and items directly,
 * as there is no constructor. onCreateViewHolder finds the cell's views once, and onBindViewHolder
 * fills them from the item at that position and attaches a SelectionClickListener. The selected
 * flag lives on each ImageItem and is shared by that listener, getSelectedItems and
 * clearSelection.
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

public final class RecoveredFileAdapter extends RecyclerView.Adapter {
    public Context context;

    public ArrayList<ImageItem> items;

    public final class FileItemHolder extends RecyclerView.ViewHolder {

        public CardView cardView;

        public TextView dateView;

        public ImageView checkView;

        public TextView sizeView;

        public ImageView thumbnailView;

        public FileItemHolder(View view) {
            super(view);
        }
    }

    /**
     * Collects the selected items in list order into a new list; while items is still null it
     * returns an empty list.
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
     * Only resets the flags and does not rebind rows, so check marks already on screen stay until
     * their cells are bound again.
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
        // Reads items with no null check, so items must be assigned before the RecyclerView asks
        // for a count.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder RecyclerViewHolder, int position) {
        FileItemHolder fileItemHolder = (FileItemHolder) RecyclerViewHolder;
        // lastModified is epoch milliseconds, formatted in the default locale's date style.
        fileItemHolder.dateView.setText(DateFormat.getDateInstance().format(Long.valueOf(this.items.get(position).lastModified)));
        fileItemHolder.sizeView.setText(FileSizeFormatter.format(this.items.get(position).size));
        fileItemHolder.checkView.setVisibility(this.items.get(position).selected ? View.VISIBLE : View.GONE);
        try {
            // Any exception thrown while starting the load is dropped, so the cell keeps its text
            // and still gets its click listener.
            Glide.with(this.context).load("file://" + this.items.get(position).path).priority(Priority.HIGH).centerCrop().into(fileItemHolder.thumbnailView);
        } catch (Exception e) {
        }

        // A fresh listener is made on each bind and captures this position and holder, so a
        // recycled holder toggles the item it now shows.
        fileItemHolder.cardView.setOnClickListener(new SelectionClickListener(this, position, fileItemHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the cell to its parent itself.
        FileItemHolder fileItemHolder = new FileItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recovered_photo_grid, viewGroup, false));
        fileItemHolder.dateView = (TextView) fileItemHolder.itemView.findViewById(R.id.photoDate);
        fileItemHolder.sizeView = fileItemHolder.itemView.findViewById(R.id.photo_name);
        fileItemHolder.thumbnailView = (ImageView) fileItemHolder.itemView.findViewById(R.id.thumbnailImage);
        fileItemHolder.checkView = (ImageView) fileItemHolder.itemView.findViewById(R.id.select_check_view);
        fileItemHolder.cardView = (CardView) fileItemHolder.itemView.findViewById(R.id.FileCardView_dash);
        return fileItemHolder;
    }
}
