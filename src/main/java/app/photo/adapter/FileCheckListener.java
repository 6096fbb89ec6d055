package app.photo.adapter;

import android.widget.CompoundButton;

/**
 * Reacts to checkbox changes on a SelectableFileAdapter row by flipping the item's stored flag.
 */
public final class FileCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectableFileAdapter adapter;
    public final int position;
    public final SelectableFileAdapter.SelectableFileViewHolder viewHolder;

    public FileCheckListener(SelectableFileAdapter adapter, int position, SelectableFileAdapter.SelectableFileViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // A check toggles the stored selection; an uncheck clears it
        if (isChecked) {
            // The new state comes from the stored flag, not from isChecked. The setChecked calls
            // below can re-enter this listener, and that nested call stores the same value.
            boolean shouldCheck = !this.adapter.items.get(this.position).selected;

            if (shouldCheck) {
                this.viewHolder.checkBox.setChecked(true);
            } else {
                this.viewHolder.checkBox.setChecked(false);
            }

            this.adapter.items.get(this.position).selected = shouldCheck;
        } else {
            this.adapter.items.get(this.position).selected = false;
        }
    }
}
