/*
 * Shows one row per OtherAlbum, with a file count and the album name, and opens OtherActivity_solu
 * for the tapped row. The caller sets albums and context before the list is shown. The caller sets
 * clickListener before rows are created, because onCreateViewHolder copies it into each holder. A
 * tap casts that listener to OtherAlbumActivity_solu and passes the row position under "value".
 */
package app.photo.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;

import model.OtherAlbum;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.OtherActivity_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.OtherAlbumActivity_solu;

import java.util.ArrayList;

public final class OtherAlbumAdapter extends RecyclerView.Adapter
{
    public OtherAlbumClickListener clickListener;
    public Context context;
    public ArrayList<OtherAlbum> albums;

    @Override
    public int getItemCount() {
        return this.albums.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OtherAlbumAdapter.OtherAlbumViewHolder holder1 = (OtherAlbumAdapter.OtherAlbumViewHolder) holder;
        OtherAlbum album = this.albums.get(position);
        // Unlike the audio rows, only the album and its file list are checked here, not the name.
        // A skipped row keeps the text of its previous album.
        if (album != null && album.files != null) {
            TextView countView = holder1.countView;
            int fileCount = album.files.size();
            // The count is the size of the file list, used as the format argument of
            // other_album_count.
            countView.setText(this.context.getString(R.string.other_album_count, fileCount));
            String albumName = album.name;
            holder1.nameView.setText(albumName);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, true);
            layoutManager.setReverseLayout(true);
            layoutManager.setStackFromEnd(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the audio album row layout, which supplies the tvCount and tvAlbumName ids used
        // below.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio_album, parent, false);
        OtherAlbumAdapter.OtherAlbumViewHolder holder = new OtherAlbumAdapter.OtherAlbumViewHolder(itemView);
        holder.countView = itemView.findViewById(R.id.tvCount);
        holder.nameView = itemView.findViewById(R.id.tvAlbumName);
        holder.clickListener = this.clickListener;
        itemView.setOnClickListener(holder);
        return holder;
    }

    public interface OtherAlbumClickListener {
    }
    /**
     * Being static, the holder keeps no link to the adapter. Everything it needs at tap time is
     * copied into its fields.
     */
    public static final class OtherAlbumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public OtherAlbumClickListener clickListener;
        public TextView countView;
        public TextView nameView;

        @Override
        public void onClick(View v) {
            // This is NO_POSITION (-1) when the row has no current position, and it is passed on
            // as it is.
            int itemPosition = this.getAdapterPosition();
            // Throws ClassCastException unless the listener is an OtherAlbumActivity_solu.
            OtherAlbumActivity_solu activity = (OtherAlbumActivity_solu) this.clickListener;
            Intent intent = new Intent(activity, OtherActivity_solu.class);
            Bundle bundle = new Bundle();
            bundle.putInt("value", itemPosition);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }

        public OtherAlbumViewHolder(View itemView) {
            super(itemView);
        }
    }
}
