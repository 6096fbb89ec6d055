/*
 * goBack goes through the OnBackPressedDispatcher, so registered back callbacks get the event
 * before the default finish.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu;

import androidx.appcompat.app.AppCompatActivity;

/** A screen whose back views leave it as the back key does. */
public class BaseBackPressActivity extends AppCompatActivity {
    public void goBack() {
        getOnBackPressedDispatcher().onBackPressed();
    }
}
