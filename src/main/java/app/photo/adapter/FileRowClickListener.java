/*
 * Card-tap handler for SelectableFileAdapter rows that flips one item's selected flag and moves
 * the row's checkbox to match.
 */
package app.photo.adapter;

import android.view.View;

public final class FileRowClickListener implements View.OnClickListener {
    public final SelectableFileAdapter adapter;
    public final int position;
    public final SelectableFileAdapter.SelectableFileViewHolder viewHolder;

    public FileRowClickListener(final SelectableFileAdapter adapter,final int position,final SelectableFileAdapter.SelectableFileViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        boolean shouldCheck;
        if (this.adapter.items.get(this.position).selected) {
            shouldCheck = false;
        } else {
            shouldCheck = true;
        }

        // If the flag was false, setChecked(true) fires FileCheckListener, which also computes
        // true and stores it. The line below then stores true again, so both paths agree.
        if (shouldCheck) {
            this.viewHolder.checkBox.setChecked(true);
        } else {
            this.viewHolder.checkBox.setChecked(false);
        }

        this.adapter.items.get(this.position).selected = shouldCheck;
    }
}
