/*
 * Entry screen: it resets the shared ad flags, starts ad setup, asks for storage access if it is
 * missing, and posts a SplashDelayTask to run 3000 ms later. The request for access does not hold
 * back that post, which runs whether or not access is granted. navigateNext picks the next screen
 * from a first-launch flag kept in SharedPreferences: AppIntro_solu once, MainActivity_solu after
 * that.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.AppIntro_solu;
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;

import admanager.AdManager;
import admanager.AdRegistry;

import listeners.PrivacyClickListener;
import listeners.SplashDelayTask;

public final class SplashActivity_solu extends AppCompatActivity {
    public static final int startupCode = 0;
    public Button actionButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_solu);
        // The cache and flags are static and survive within one process, so clearing them here
        // starts each launch from a known state before initAds runs.
        AdRegistry.adCache.clear();
        AdManager.isAdShowing = false;
        AdManager.isAdLoaded = false;
        AdManager.isAdRequested = false;
        try {
            AdManager.initAds(this);
        } catch (Exception e) {
            StringBuilder sb1 = new StringBuilder();
            sb1.append(e.getClass().getSimpleName());
            sb1.append(": ");
            sb1.append(e.getMessage());
            Log.d("ads____", sb1.toString());
        }
        // From API 30 the test is all-files access. Below it, both read and write storage
        // permissions must be granted.
        boolean hasAllFilesAccess = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Environment.isExternalStorageManager() : ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        if (!hasAllFilesAccess) {
            // On API 30 and up the app's own all-files-access settings page is opened with a
            // package: URI; if starting it throws, the general all-files-access settings screen
            // opens instead, both under request code 2296.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                    intent.addCategory("android.intent.category.DEFAULT");
                    String format = String.format("package:%s", getApplicationContext().getPackageName());
                    intent.setData(Uri.parse(format));
                    startActivityForResult(intent, 2296);
                } catch (Exception e2) {
                    Intent intent2 = new Intent();
                    intent2.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                    startActivityForResult(intent2, 2296);
                }
            } else {
                // Below API 30 a runtime request for WRITE_EXTERNAL_STORAGE is made under request
                // code 100.
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
            }
        }
        TextView textPrivacy = (TextView) findViewById(R.id.privacy_spl);
        textPrivacy.setOnClickListener(new PrivacyClickListener(this, 2));
        new Handler().postDelayed(new SplashDelayTask(this), 3000);
    }

    public final void navigateNext() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("techlaza-appintro", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intent i;
        // A missing key reads as true, so a fresh install goes to the intro; the flag is then set
        // to false and written with commit, which saves it synchronously before the next activity
        // starts.
        if (sharedPreferences.getBoolean("IsFirstTimeLaunch", true)) {
            i = new Intent(this, AppIntro_solu.class);
            editor.putBoolean("IsFirstTimeLaunch", false);
            editor.commit();
        } else {
            i = new Intent(this, MainActivity_solu.class);
        }
        startActivity(i);
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
