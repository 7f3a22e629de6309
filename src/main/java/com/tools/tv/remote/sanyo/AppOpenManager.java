/*
 * Caches one open ad and shows it when the app returns to the foreground, if the AdShow preference
 * contains "yes". The constructor reads that setting and the ad unit id, then registers for
 * activity callbacks. Those callbacks keep currentActivity pointing at the last started or resumed
 * activity. onStart leads to showAdIfAvailable, which either shows the cached ad or asks loadAd
 * for one. loadAd's callback fills appAd and loadTime, and dismissal clears appAd and loads again,
 * while the static adShowing flag stops a second show while one is on screen.
 */
package com.tools.tv.remote.sanyo;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;

import b.n.e;
import b.n.h;
import b.n.q;
import b.n.r;

import c.b.b.a.a.l;
import c.b.b.a.a.m;
import c.b.b.a.a.u.a_2;
import c.b.b.a.e.a.bu2;
import c.b.b.a.e.a.dt2;
import c.b.b.a.e.a.et2;
import c.b.b.a.e.a.hd;
import c.b.b.a.e.a.j1;
import c.b.b.a.e.a.k1;
import c.b.b.a.e.a.ln2;
import c.b.b.a.e.a.lt2;
import c.b.b.a.e.a.tt2;
import c.b.b.a.e.a.u;
import c.b.b.a.e.a.zt2;

import java.util.Date;

public class AppOpenManager implements h, Application.ActivityLifecycleCallbacks {

    public a_2 appAd = null;
    public Activity currentActivity;
    public static boolean adShowing = false;

    /** Constructor. */
    public AppOpenManager(DataHolder myApplication) {
        prefs = PreferenceManager.getDefaultSharedPreferences(myApplication);
        // Both values are read once, so this instance never sees later preference writes. The
        // "unknown" default contains no "yes", so it turns the open ad off.
        adShowSetting=prefs.getString("AdShow","unknown");
        openAppAdUnitId=prefs.getString("OpenAppAd","unknown");
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        r.b_10.h.a(this);
    }

    /** Request an ad. */
    public void loadAd() {
        // Only a fresh cached ad stops a request; a load still in flight does not, so two calls
        // before its callback send two requests.
        if (isAdAvailable()) {
            return;
        }

        // Success stores the ad and stamps loadTime in epoch millis for isAdAvailable; failure
        // changes nothing.
        loadCallback =
                new a_2.a_3() {

                    @Override
                    public void b(Object o) {
                        appAd = (a_2) o;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void a(m loadAdError) {
                    }

                };
        j1 builder = new j1();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        k1 request = new k1(builder);
        b.t.a_2.f(application, "Context cannot be null.");
        b.t.a_2.f(openAppAdUnitId, "adUnitId cannot be null.");
        hd adapterCreator = new hd();
        dt2 requestFactory = dt2.a;
        try {
            et2 adSize = et2.d();
            zt2 clientApi = bu2.a.c;
            u loader = (u) new tt2(clientApi, application, adSize, openAppAdUnitId, adapterCreator).d(application, false);
            // Orientation of the app open ad
            lt2 orientation = new lt2(1);
            if (loader != null) {
                loader.Q1(orientation);
                loader.t3(new ln2(loadCallback, openAppAdUnitId));
                loader.V(requestFactory.a(application, request));
            }
        } catch (RemoteException e1) {
            b.t.a_2.k3("#007 Could not call remote method.", e1);
        }
    }

    /** Check if ad exists and was loaded less than four hours ago. */
    public boolean isAdAvailable() {
        // 14400000 ms = 4 × 3600 × 1000. An ad loaded at t gives true when checked at t + 14399999
        // and false at t + 14400000. loadTime starts at 0, but appAd is null then.
        return appAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    /** Shortcut method to show an ad, if available. */
    public void showAdIfAvailable() {
        // A missing or stale ad is not shown now: the else branch only starts a load, so the ad
        // can appear on a later foreground event.
        if (!adShowing && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");

            // a clears appAd, resets adShowing and loads the next ad; c marks the ad as showing; b
            // leaves all state as it is.
            l fullScreenContentCallback =
                    new l() {
                        @Override
                        public void a() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appAd = null;
                            adShowing = false;
                            loadAd();
                        }

                        @Override
                        public void b(c.b.b.a.a.a_2 adError) {

                        }

                        @Override
                        public void c() {
                            adShowing = true;
                        }
                    };

            appAd.a(fullScreenContentCallback);
            appAd.b(currentActivity);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");

            loadAd();
        }
    }

    /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @q(e.a_2.ON_START)
    public void onStart() {
        // Show the ad (if available) when the app moves to foreground.
        if(adShowSetting.contains("yes")) {
            showAdIfAvailable();
        }
        Log.d(LOG_TAG, "onStart");
    }

    /** ActivityLifecycleCallback methods. */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even one other than currentActivity, until
        // the next start or resume.
        currentActivity = null;
    }


    public final DataHolder application;
    public String openAppAdUnitId;
    public String adShowSetting;
    public SharedPreferences prefs;
    public a_2.a_3 loadCallback;
    public long loadTime = 0;

    /** Constant used for debug logging. */
    private static final String LOG_TAG = "AppOpenManager";


}
