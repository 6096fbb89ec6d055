/*
 * Card-tap handler for FileListAdapter rows that flips one item's selected flag and sets the row's
 * checkbox to the new state.
 */
package app.photo.adapter;

import android.view.View;

public final class SelectItemClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final int position;
    public final FileListAdapter.FileListViewHolder viewHolder;

    public SelectItemClickListener(FileListAdapter adapter, int position, FileListAdapter.FileListViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        boolean setCheck;
        if (this.adapter.items.get(this.position).selected) {
            setCheck = false;
        } else {
            setCheck = true;
        }

        // From unselected, setChecked(true) fires SelectItemCheckListener, which computes true
        // from the same flag and stores it. The store below then repeats true, so the flag and the
        // box end up matching.
        if (setCheck) {
            this.viewHolder.checkBox.setChecked(true);
        } else {
            this.viewHolder.checkBox.setChecked(false);
        }

        this.adapter.items.get(this.position).selected = setCheck;
    }
}
