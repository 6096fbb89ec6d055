/*
 * Lists AudioFile entries as cards showing the file name, a formatted size and a checkbox, and
 * keeps the selection in each item's selected flag rather than in the views. Each bind attaches a
 * new SelectItemClickListener to the card and a new SelectItemCheckListener to the checkbox, both
 * tied to that position and holder. clearSelection and getSelectedItems work on the same flags.
 * The caller sets items before the list is shown.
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

import model.AudioFile;

import torvetor.FileSizeFormatter;

import java.io.File;
import java.util.ArrayList;

public final class FileListAdapter extends RecyclerView.Adapter
{
    public ArrayList<AudioFile> items;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileListAdapter.FileListViewHolder holder1 = (FileListAdapter.FileListViewHolder) holder;
        // Only the last path segment is shown, so "/music/song.mp3" shows as "song.mp3".
        File file = new File(this.items.get(position).path);
        holder1.nameView.setText(file.getName());
        String sizeText = FileSizeFormatter.format(this.items.get(position).size);
        holder1.sizeView.setText(sizeText);
        boolean selected = this.items.get(position).selected;
        // The previous row's listener is detached first, so this setChecked leaves that row's item alone.
        holder1.checkBox.setOnCheckedChangeListener(null);
        // Holders are reused, so the checkbox is reset from the stored flag on every bind.
        holder1.checkBox.setChecked(selected);
        // Both listeners capture this position and holder, replacing the ones from any earlier
        // bind.
        holder1.cardView.setOnClickListener(new SelectItemClickListener(this, position, holder1));
        holder1.checkBox.setOnCheckedChangeListener(new SelectItemCheckListener(this, position, holder1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
        FileListAdapter.FileListViewHolder holder = new FileListAdapter.FileListViewHolder(itemView);
        holder.nameView = itemView.findViewById(R.id.tvFileName);
        holder.sizeView = itemView.findViewById(R.id.tvFileSize);
        holder.checkBox = itemView.findViewById(R.id.fileCheck);
        holder.cardView = itemView.findViewById(R.id.cardView);
        return holder;
    }

    /**
     * Changes only the flags and makes no notify call, so the checkboxes on screen change only
     * once their rows are rebound.
     */
    public final void clearSelection() {
        if (this.items != null) {
            // Despite its name, this holds the last index. An empty list gives -1, and the loop is
            // skipped.
            int selectedTotal = this.items.size() - 1;

            if (0 <= selectedTotal) {
                for (int i = 0; i <= selectedTotal; ++i) {
                    if (this.items.get(i).selected) {
                        this.items.get(i).selected = false;
                    }
                }
            }
        }
    }

    /**
     * Returns a new list holding the same item objects, in list order. It is empty when items is
     * null or nothing is selected.
     */
    public final ArrayList<AudioFile> getSelectedItems () {
        ArrayList<AudioFile> items = new ArrayList<>();
        if (this.items != null) {
            int selectedTotal = this.items.size();
            int i = 0;

            // The guard keeps the do-while from reading index 0 of an empty list.
            if (0 < selectedTotal) {
                do {
                    if (this.items.get(i).selected) {
                        items.add(this.items.get(i));
                    }
                    ++i;
                } while (i < selectedTotal);
            }
        }

        return items;
    }

    public final class FileListViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public TextView nameView;
        public CheckBox checkBox;
        public TextView sizeView;

        public FileListViewHolder(View itemView) {
            super(itemView);
        }
    }
}
