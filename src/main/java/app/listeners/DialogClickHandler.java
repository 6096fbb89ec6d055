/*
 * One click listener type serves three hosts, picked by the kind number given at construction, and
 * the host is cast to the type that kind expects. Kind 0 shows the interstitial ad for the main
 * screen. Kind 1 scrolls an album dialog's list back to its first item and shows the dialog. Any
 * other kind finishes the relaunch screen. A host of the wrong type for its kind fails the cast
 * with ClassCastException.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.MainActivity_solu;
import com.telriro.premium.base.relaunch.RelaunchActivity;

import app.ads.InterstitialAds;
import app.dialog.AlbumDialog;
import app.helper.PermissionHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements View.OnClickListener {

    public final int kind;
    public final KeyEvent.Callback host;
    public DialogClickHandler(KeyEvent.Callback obj, int i) {
        this.kind = i;
        this.host = obj;
    }





    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.kind;
        KeyEvent.Callback callback = this.host;
        switch (i) {
            case 0:
                MainActivity_solu mainActivity_solu = (MainActivity_solu) callback;
                PermissionHelper.Companion.getInstance();
                InterstitialAds.AdLoader.show(mainActivity_solu, "main", -1);
                return;
            case 1:
                AlbumDialog dialog = (AlbumDialog) callback;
                // Throws at once if the host is null, before any of its fields is read.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AlbumDialog.DialogHolder holder = dialog.holder;
                ListView listView = holder.listView;
                if (listView != null) {
                    // Moves the selection to the first row after any header views, so the dialog
                    // reopens at the top; this is skipped when the list view was never set.
                    listView.setSelectionAfterHeaderView();
                }
                holder.show();
                return;
            default:
                RelaunchActivity relaunchPremiumActivity = (RelaunchActivity) callback;
                Intrinsics.checkNotNullParameter(relaunchPremiumActivity, "this$0");
                relaunchPremiumActivity.finish();
                return;
        }
    }
}
