/*
 * One mutable slot for the callback that fills a PopupMenu; it stays null until assigned.
 */
package app.ui;

import androidx.appcompat.widget.PopupMenu;

/** Holds what fills a context menu; ScanningMenuClickHandler shows it at the clicked view. */
public final class ContextMenuHolder {
    public MenuListener menuListener;

    public interface MenuListener {
        void onCreateMenu(PopupMenu menu);
    }
}
