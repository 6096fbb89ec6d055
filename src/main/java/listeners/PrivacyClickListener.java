/*
 * One listener class serves several buttons, told apart by the kind fixed at construction; only
 * kind 2 acts here, and any other kind ignores the click. The URL resource is parsed as is and
 * sent as an ACTION_VIEW intent.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;

/** Kind 2 opens the privacy policy page (R.string.privacy_policy_url) in a browser. */
public final class PrivacyClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public PrivacyClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 2) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
        }
    }
}
