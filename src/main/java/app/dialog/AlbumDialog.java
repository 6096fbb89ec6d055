/*
 * Builds its only content, a ListView, in code, then wraps the dialog and that list in a
 * DialogHolder so callers reach both through one object.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ListView;

/** A dialog that lists albums; its holder resets the list and shows it again. */
public final class AlbumDialog extends Dialog {
    public final DialogHolder holder;

    public AlbumDialog(Context context) {
        super(context);
        ListView listView = new ListView(context);
        setContentView(listView);
        holder = new DialogHolder(this, listView);
    }

    public static final class DialogHolder {
        public final Dialog dialog;
        /**
         * Not final, but the dialog keeps showing the list set in the constructor if this is
         * reassigned.
         */
        public ListView listView;

        public DialogHolder(Dialog dialog, ListView listView) {
            this.dialog = dialog;
            this.listView = listView;
        }

        public void show() {
            dialog.show();
        }
    }
}
