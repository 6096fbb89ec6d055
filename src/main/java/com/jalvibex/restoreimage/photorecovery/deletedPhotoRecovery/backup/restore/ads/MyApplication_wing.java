/*
 * Application subclass that creates a single OpenApp when the process starts and keeps it in a
 * static field for the rest of the app.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.ads;

import android.annotation.SuppressLint;
import android.app.Application;

public class MyApplication_wing extends Application {

    @SuppressLint("StaticFieldLeak")
    public static OpenApp openApp;

    @Override
    public void onCreate() {
        super.onCreate();
        openApp = new OpenApp(MyApplication_wing.this);
    }
}
