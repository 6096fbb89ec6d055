/*
 * Calls goBack on the OtherActivity_solu it was built with each time the bound view is clicked,
 * whichever view that was.
 */
package app.listeners;

import android.view.View;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.OtherActivity_solu;

public final class OtherBackClickListener implements View.OnClickListener {

    public final OtherActivity_solu activity;
    public OtherBackClickListener(OtherActivity_solu activity) {
        this.activity = activity;
    }





    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.activity.goBack();
    }
}
