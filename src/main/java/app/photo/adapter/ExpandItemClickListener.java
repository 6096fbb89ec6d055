/*
 * Toggles the selected flag of one RecoveredPhotoAdapter item and shows or hides that row's check
 * view to match.
 */
package app.photo.adapter;

import android.view.View;

public final class ExpandItemClickListener implements View.OnClickListener {
    public final RecoveredPhotoAdapter adapter;
    /**
     * Fixed when the listener is built. If the list shifts later, the listener still addresses
     * this old index.
     */
    public final int position;
    public final RecoveredPhotoAdapter.DateItemHolder viewHolder;

    public ExpandItemClickListener(RecoveredPhotoAdapter adapter, int position, RecoveredPhotoAdapter.DateItemHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // The stored flag decides the new state, so the check view and the item always flip
        // together.
        if (this.adapter.items.get(this.position).selected) {
            this.viewHolder.checkView.setVisibility(View.GONE);
            this.adapter.items.get(this.position).selected = false;
        } else {
            this.viewHolder.checkView.setVisibility(View.VISIBLE);
            this.adapter.items.get(this.position).selected = true;
        }
    }
}
