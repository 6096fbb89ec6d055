/*
 * Tracks the last started or resumed activity through activity lifecycle callbacks and watches the
 * whole process through ProcessLifecycleOwner. When the process comes to the foreground it either
 * uses the stored appOpenAd on the current activity or calls loadAd to fetch one. loadAd sends a
 * request only when the application context exists and AdManager.isInitialized is true, and its
 * callback stores the result in appOpenAd. The state shared across these methods is appOpenAd,
 * isLoadingAd and currentActivity.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import admanager.AdManager;
import admanager.AppOpenContentCallback;

import c4.m;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.SplashActivity_solu;

import java.util.Objects;

import k3.j_2;

import k4.b5_2;
import k4.d0_2;
import k4.f5_2;
import k4.n2_2;
import k4.s_2;
import k4.x;

import m3.a_2;
import m3.b_2;

import p3.c3_2;
import p3.d3_2;
import p3.f0_2;
import p3.j3_2;
import p3.k_2;
import p3.n_2;
import p3.q1_2;

public final class OpenApp implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public MyApplication_wing application;
    public Activity currentActivity;
    public a_2 appOpenAd = null;
    public boolean isLoadingAd = false;

    /**
     * Registering both once, from the Application, lets this object see every activity and the
     * process start events for the life of the process. ProcessLifecycleOwner dispatches ON_START
     * when the first activity starts after the app was in the background, not on each activity
     * switch.
     */
    public OpenApp(MyApplication_wing wing_application) {
        application = wing_application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Does nothing while the splash is current or AdManager.isFullScreenShowing is set. With a
     * stored ad and no load in progress, a new AppOpenContentCallback is passed to appOpenAd.a and
     * then appOpenAd.b is called with the current activity; otherwise a load is started.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForegrounded() {
        Activity activity = currentActivity;
        if (activity != null) {
            if (!(activity instanceof SplashActivity_solu) && !AdManager.isFullScreenShowing) {
                if (!isLoadingAd && appOpenAd != null) {
                    AppOpenContentCallback callback = new AppOpenContentCallback(OpenApp.this);
                    if (appOpenAd != null) {
                        appOpenAd.a(callback);
                    }
                    appOpenAd.b(currentActivity);
                } else {
                    loadAd();
                }
            }
        }
    }

    public final void loadAd() {
        // At most one ad is held: while appOpenAd is set, no new request is made.
        if (appOpenAd != null) {
            return;
        }
        a_2.a_3 callback = new a_2.a_3() {
            @Override
            public void k(Object loadedAd) {
                appOpenAd = (a_2) loadedAd;
            }

            // Load errors are ignored, so appOpenAd stays null and the next foreground event calls
            // loadAd again.
            @Override
            public void h(j_2 loadAdError) {
            }
        };


        k3.e_2.a_2 requestBuilder = new k3.e_2.a_2();
        k3.e_2 request = new k3.e_2(requestBuilder);
        Application application2 = application;
        if (application2 != null) {
            Context context = application2.getApplicationContext();
            if (context != null && AdManager.isInitialized) {
                String adUnitId = AdManager.adUnitId;
                m.e(adUnitId, "adUnitId cannot be null.");
                m.c("#008 Must be called on the main UI thread.");
                x.a(context);
                // When the flag is enabled the request is handed to a background executor
                if ((Boolean) d0_2.d.c()) {
                    s_2 backgroundFlag = x.l;
                    if ((Boolean) n_2.d.c.a(backgroundFlag)) {
                        // Returning here keeps the direct path below from sending the same request
                        // a second time.
                        b5_2.b.execute(new b_2(context, adUnitId, request, 1, callback));
                        return;
                    }
                }
                q1_2 requestData = request.a;
                n2_2 adapterCreator = new n2_2();
                c3_2 requestMapper = c3_2.a;
                try {
                    d3_2 adSize = new d3_2("interstitial_mb", 0, 0, false, 0, 0, null, false, false, false, false, true,
                            false, false, false);
                    k_2 clientFactory = p3.m.e.b;
                    Objects.requireNonNull(clientFactory);
                    f0_2 managerClient = (f0_2) new p3.e_2(clientFactory, context, adSize, adUnitId, adapterCreator)
                            .d(context, false);
                    j3_2 orientation = new j3_2(1);
                    // If no client is created, no request goes out and the callback never runs.
                    if (managerClient != null) {
                        managerClient.r0(orientation);
                        managerClient.O0(new k4.e_2(callback, adUnitId));
                        managerClient.W(requestMapper.a(context, requestData));
                    }
                } catch (RemoteException e) {
                    f5_2.g("#007 Could not call remote method.", e);
                }
            }
        }
    }



    @Override
    public void onActivityCreated(Activity p0, Bundle p1) {
    }

    @Override
    public void onActivityDestroyed(Activity p0) {
    }

    @Override
    public void onActivityPaused(Activity p0) {
    }

    @Override
    public void onActivityResumed(Activity p0) {
        // currentActivity is only replaced, never cleared, so it holds whichever activity was last
        // started or resumed.
        currentActivity = p0;
    }

    @Override
    public void onActivitySaveInstanceState(Activity p0, Bundle p1) {
    }

    @Override
    public void onActivityStarted(Activity p0) {
        currentActivity = p0;
    }

    @Override
    public void onActivityStopped(Activity p0) {
    }
}
