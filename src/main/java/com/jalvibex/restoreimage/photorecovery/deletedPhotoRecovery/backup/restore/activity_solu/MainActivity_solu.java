/*
 * Wires the main screen's buttons: scan opens ScanningActivity_solu directly, while the album and
 * more buttons go to listener classes given this activity and, for some, an int kind. It also
 * builds the all-files-access dialog on every create, and the dialog's allow and cancel buttons
 * get listeners of their own.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;

import app.listeners.AlbumClickHandler;
import app.listeners.AudioAlbumClickListener;
import app.listeners.CancelClickListener;
import app.listeners.DialogClickHandler;
import app.listeners.ManageFilesClickHandler;
import app.listeners.OtherAlbumClickListener;

/** The main screen: scan, the video, audio and other-file albums of the last scan. */
public class MainActivity_solu extends BaseBackPressActivity {
    public Dialog permissionDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_solu);
        findViewById(R.id.scanButton).setOnClickListener(v -> startActivity(new Intent(this, ScanningActivity_solu.class)));
        findViewById(R.id.videoButton).setOnClickListener(new AlbumClickHandler(this, 0));
        findViewById(R.id.audioButton).setOnClickListener(new AudioAlbumClickListener(this));
        findViewById(R.id.otherButton).setOnClickListener(new OtherAlbumClickListener(this));
        findViewById(R.id.moreButton).setOnClickListener(new DialogClickHandler(this, 0));

        // Kept in a public field so code holding this activity can reach the dialog.
        permissionDialog = new Dialog(this);
        permissionDialog.setContentView(R.layout.dialog_permission);
        permissionDialog.findViewById(R.id.allowButton).setOnClickListener(new ManageFilesClickHandler(this, 0));
        permissionDialog.findViewById(R.id.cancelButton).setOnClickListener(new CancelClickListener(this));
        // The version test must come first: isExternalStorageManager exists only from API 30 (R),
        // and && skips it on older releases, where the dialog never shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            permissionDialog.show();
        }
    }
}
