/*
 * Lists FileItem entries as cards showing the file name, a formatted size and a checkbox, with the
 * selection kept in each item's selected flag. The list is fixed through the constructor, and each
 * holder finds its views when it is created. Every bind attaches a new FileRowClickListener to the
 * card and a new FileCheckListener to the checkbox, both tied to that position and holder.
 * clearSelection and getSelectedItems read and write the same flags.
 */
package app.photo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;

import model.FileItem;

import torvetor.FileSizeFormatter;

import java.io.File;
import java.util.ArrayList;

public final class SelectableFileAdapter extends RecyclerView.Adapter
{
    /**
     * The field is final, but the list itself is shared with the caller and can still change.
     */
    public final ArrayList<FileItem> items;

    public SelectableFileAdapter(ArrayList<FileItem> items) {
        this.items = items;
    }
    @Override
    public int getItemCount() {
        return this.items.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectableFileViewHolder viewHolder = (SelectableFileViewHolder) holder;
        File file = new File(this.items.get(position).path);
        TextView nameView = viewHolder.nameView;
        nameView.setText(file.getName());
        String sizeText = FileSizeFormatter.format(this.items.get(position).size);
        TextView sizeView = viewHolder.sizeView;
        sizeView.setText(sizeText);
        CheckBox checkBox = viewHolder.checkBox;
        // The previous row's listener is detached first, so this setChecked leaves that row's item alone.
        checkBox.setOnCheckedChangeListener(null);
        // Holders are reused, so the checkbox is restored from the stored flag each time.
        viewHolder.checkBox.setChecked(this.items.get(position).selected);
        // These listeners capture this position and holder and replace those from the holder's
        // earlier bind.
        viewHolder.cardView.setOnClickListener((new FileRowClickListener(this, position, viewHolder)));
        checkBox.setOnCheckedChangeListener((new FileCheckListener(this, position, viewHolder)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
        return new SelectableFileViewHolder(itemView);
    }

    /**
     * Clears the flags only. With no notify call, visible checkboxes keep their state until their
     * rows are rebound.
     */
    public final void clearSelection() {
        if (this.items != null) {
            // An empty list gives -1, so the do-while never reads index 0.
            int last = this.items.size() - 1;
            if (last >= 0) {
                int i = 0;
                do {
                    if (this.items.get(i).selected) {
                        this.items.get(i).selected = false;
                    }
                    ++i;
                } while (i <= last);
            }

        }
    }
    /**
     * Returns a new list of the selected items in list order. It is empty if items is null or
     * nothing is selected.
     */
    public final ArrayList<FileItem> getSelectedItems() {
        ArrayList<FileItem> items = new ArrayList<FileItem>();
        if (this.items != null) {
            int last = this.items.size();
            for (int i=0;i<last;i++) {
                if (this.items.get(i).selected) {
                   items.add(this.items.get(i));
                }
            }
        }
        return items;
    }

    /**
     * Static, so the holder carries only its four views, which are looked up once when the holder
     * is created.
     */
    public static final class SelectableFileViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final CheckBox checkBox;
        public final TextView nameView;
        public final TextView sizeView;

        public SelectableFileViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.tvFileName);
            this.sizeView = itemView.findViewById(R.id.tvFileSize);
            this.checkBox = itemView.findViewById(R.id.fileCheck);
            this.cardView = itemView.findViewById(R.id.cardView);
        }
    }
}
