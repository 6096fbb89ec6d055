/*
 * Shows a list of InfoItem entries as a title and a subtitle, with a badge view visible only on
 * the first row. The list comes in once through the constructor, and each holder looks up its
 * three views once when it is created. Binding therefore only sets text and badge visibility.
 */
package app.photo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;

import model.InfoItem;

import java.util.List;

public final class InfoListAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list by reference, so later changes to it appear only after the owner
     * notifies the adapter.
     */
    public final List<InfoItem> items;

    public InfoListAdapter(List<InfoItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        InfoViewHolder holder = (InfoViewHolder) viewHolder;
        InfoItem item = this.items.get(i);
        // Only the first entry shows the badge
        holder.badgeView.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        holder.titleView.setText(item.title);
        holder.subtitleView.setText(item.subtitle);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_info, parent, false);
        // Views are looked up in the holder's constructor, so nothing more needs wiring here.
        return new InfoViewHolder(itemView);
    }
    public static final class InfoViewHolder extends RecyclerView.ViewHolder {
        public final TextView badgeView;
        public final TextView titleView;
        public final TextView subtitleView;

        public InfoViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.infoTitle);
            this.subtitleView = itemView.findViewById(R.id.infoSubtitle);
            this.badgeView = itemView.findViewById(R.id.infoBadge);
        }
    }
}
