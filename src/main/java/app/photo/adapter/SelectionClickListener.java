/*
 * Toggles one item's selected flag when its card is tapped, and shows or hides the check mark on
 * the holder captured at bind time.
 */
package app.photo.adapter;

import android.view.View;

public final class SelectionClickListener implements View.OnClickListener {

    public final RecoveredFileAdapter adapter;
    public final int position;
    public final RecoveredFileAdapter.FileItemHolder holder;

    public SelectionClickListener(RecoveredFileAdapter adapter, int position, RecoveredFileAdapter.FileItemHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The flag and the check mark change together, so the view matches the state that
        // getSelectedItems reads.
        if (!adapter.items.get(position).selected) {
            holder.checkView.setVisibility(View.VISIBLE);
            adapter.items.get(position).selected = true;
        } else {
            holder.checkView.setVisibility(View.GONE);
            adapter.items.get(position).selected = false;
        }
    }
}
