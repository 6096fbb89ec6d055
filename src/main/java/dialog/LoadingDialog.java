/*
 * Its layout is set in onCreate, which Dialog runs on the first show or create call, so
 * R.id.tvProgress can be found only after that.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;

/**
 * The progress dialog of a restore; its text (R.id.tvProgress) shows how many files are done.
 */
public final class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
    }
}
