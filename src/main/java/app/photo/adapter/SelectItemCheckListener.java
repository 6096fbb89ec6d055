package app.photo.adapter;

import android.widget.CompoundButton;

/**
 * Reacts to checkbox changes on a FileListAdapter row by flipping the item's stored selected flag.
 */
public final class SelectItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FileListAdapter adapter;
    public final int position;
    public final FileListAdapter.FileListViewHolder viewHolder;

    public SelectItemCheckListener(FileListAdapter adapter, int position, FileListAdapter.FileListViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        boolean setCheck;
        // A check toggles the stored selection; an uncheck clears it
        if (isChecked) {
            // The new state comes from the stored flag, not from isChecked. The setChecked
            // below can re-enter this listener, and that nested call stores the same value.
            if (this.adapter.items.get(this.position).selected) {
                setCheck = false;
            } else {
                setCheck = true;
            }

            if (setCheck) {
                this.viewHolder.checkBox.setChecked(true);
            } else {
                this.viewHolder.checkBox.setChecked(false);
            }

            this.adapter.items.get(this.position).selected = setCheck;
        } else {
            this.adapter.items.get(this.position).selected = false;
        }
    }
}
