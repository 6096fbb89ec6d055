/*
 * Click listener with two roles, picked by the kind number. Kind 0 sends the scanning screen back.
 * Any other kind treats the host as a ContextMenuHolder and opens a popup menu anchored at the
 * clicked view, aligned to its bottom left. The holder's menu listener fills the menu before it is
 * shown.
 */
package app.listeners;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.ScanningActivity_solu;

import app.ui.ContextMenuHolder;

public final class ScanningMenuClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object host;

    public ScanningMenuClickHandler(Object obj, int i) {
        this.kind = i;
        this.host = obj;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.host;
        switch (i) {
            case 0:
                ScanningActivity_solu scanningActivity = (ScanningActivity_solu) obj;
                scanningActivity.goBack();
                return;
            default:
                ContextMenuHolder contextMenuHolder = (ContextMenuHolder) obj;
                // The clicked view is both the anchor and the source of the context, so the popup
                // appears next to whichever view was tapped.
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view, Gravity.BOTTOM | Gravity.LEFT);
                ContextMenuHolder.MenuListener listener = contextMenuHolder.menuListener;
                // The listener is optional; when it is null the menu is shown without anything
                // added to it here.
                if (listener != null) {
                    listener.onCreateMenu(popupMenu);
                }
                // Shows the popup unless it is already showing; without an anchor view it throws
                // instead of showing an unplaced popup.
                popupMenu.show();
                return;
        }
    }
}
