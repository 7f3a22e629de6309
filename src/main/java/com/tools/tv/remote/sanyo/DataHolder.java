/*
 * Application class that prepares the ad setup, seeds ad settings in default shared preferences,
 * refreshes them from a network config, and owns the interstitial and the AppOpenManager. onCreate
 * runs in a fixed order: a one-time initialization through a shared setting manager, seeding, the
 * fetch bounded at three seconds, and the first interstitial load when the setting contains "yes".
 * Last comes creation of AppOpenManager, which reads the preferences written before it. Activities
 * call showAdOnClick on navigation clicks; it uses the click and time fields, which AdConfigTask
 * may overwrite with fetched values.
 */
package com.tools.tv.remote.sanyo;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;

import c.b.b.a.a.f;
import c.b.b.a.a.m;
import c.b.b.a.a.z.a_2;
import c.b.b.a.a.z.b_2;
import c.b.b.a.e.a.dd;
import c.b.b.a.e.a.e3;
import c.b.b.a.e.a.hd;
import c.b.b.a.e.a.n1;
import c.b.b.a.e.a.o1;
import c.b.b.a.e.a.p1;
import c.b.b.a.e.a.q1;
import c.b.b.a.e.a.vm;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import remote.buttons.FullScreenAdCallback;

public class DataHolder extends Application {

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public String interstitialAdUnitId;
    public a_2 interstitialAd;
    /**
     * Consecutive failed loads; reset to 0 on success or after the last retry.
     */
    public int failedLoadCount = 0;
    public long previousTime=1;
    public long currentTime=1;
    /**
     * Milliseconds that must pass since previousTime before a click shows the interstitial;
     * replaced by the fetched "timediff".
     */
    public long timeDiffThreshold=10000;
    /**
     * Both start at 2, so clickCount already meets clickLimit; a successful fetch sets both to its
     * "click" value.
     */
    public int clickCount=2,clickLimit=2;
    public String adShowSetting;
    public static AppOpenManager appOpenManager;
    @Override
    public void onCreate() {
        super.onCreate();

        c.b.b.a.a.x.c_2 initListener = new c.b.b.a.a.x.c_2() {
            @Override
            public void a(c.b.b.a.a.x.b_2 initializationStatus) {
                // Do nothing.
            }
        };
        q1 settingManager = q1.a();
        // Under the manager's lock only the branch that sets e runs the setup. A later entry while
        // e is set only adds the listener, and one with f set calls c.
        synchronized (settingManager.c_4) {
            if (settingManager.e) {
                q1.a().b_10.add(initListener);
            } else if (settingManager.f) {
                settingManager.c();
            } else {
                settingManager.e = true;
                q1.a().b_10.add(initListener);
                try {
                    if (dd.a == null) {
                        dd.a = new dd();
                    }
                    dd.a.a(this, null);
                    settingManager.d(this);
                    settingManager.d.e2(new p1(settingManager));
                    settingManager.d.F1(new hd());
                    settingManager.d.b();
                    settingManager.d.k0(null, new c.b.b.a.c.b_2<>(null));
                    e3.a(this);
                    if (!c.b.b.a.e.a.b_2.a.d.a(e3.c3) && !settingManager.b().endsWith("0")) {
                        b.t.a_2.K2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new o1(settingManager);
                        vm.a.post(new n1(settingManager, initListener));
                    }
                } catch (RemoteException e) {
                    b.t.a_2.d3("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        adShowSetting=prefs.getString("AdShow","unknown");

        // Seeding runs only while AdShow has never been stored, so later launches keep stored
        // values, including fetched ones. commit writes synchronously, so the task and
        // AppOpenManager read these values.
        if(adShowSetting.equals("unknown")){
            prefsEditor.putString("BannerAd",getResources().getString(R.string.BannerAd));
            prefsEditor.putString("InterstitialAd",getResources().getString(R.string.InterstitialAd));
            prefsEditor.putString("OpenAppAd",getResources().getString(R.string.OpenAppAd));
            prefsEditor.putString("NativeAdvanceAd",getResources().getString(R.string.NativeAdvanceAd));
            prefsEditor.putString("Privacy",getResources().getString(R.string.Privacy));
            prefsEditor.putString("AdShow",getResources().getString(R.string.AdShow));
            prefsEditor.commit();
        }

        try {
            // Blocks onCreate for at most three seconds while the network fetch runs. If it is
            // interrupted or slower, adShowSetting keeps the preference value read above.
            adShowSetting = (String) new AdConfigTask().execute(new String[]{""}).get(3, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
        }

        // A fetch that times out is not cancelled; it keeps running and may still write
        // preferences and the click fields after this point.
        if(adShowSetting.contains("yes")) {
            interstitialAdUnitId = prefs.getString("InterstitialAd","unknown");
            loadInterstitialAd();
        }
        // Created after seeding and the fetch because its constructor reads AdShow and OpenAppAd
        // only once.
        appOpenManager = new AppOpenManager(this);

    }

    public void loadInterstitialAd() {
        f adRequest = new f(new f.a_2());

        a_2.a(this, interstitialAdUnitId, adRequest,
                new AdListener() {
                    @Override
                    public void b(Object o) {
                        interstitialAd = (a_2) o;
                        Log.d("Interstial", "onAdLoaded Loaded");
                        failedLoadCount=0;
                        interstitialAd.b(new FullScreenAdCallback(this));
                    }

                    @Override
                    public void a(m loadAdError) {
                        interstitialAd = null;
                        Log.d("Interstial", "onAdFailedToLoad = "+failedLoadCount+String.valueOf(loadAdError));
                        // Failures retry up to three times: at failedLoadCount 0, 1 and 2 each
                        // failure increments and reloads, and at 3 it resets to 0 and stops. One
                        // chain therefore sends at most four requests.
                        if(failedLoadCount<3) {
                            failedLoadCount++;
                            loadInterstitialAd();
                        }
                        else
                            failedLoadCount=0;
                    }
                });
    }


    /** The interstitial's load callback, which hands FullScreenAdCallback this DataHolder. */
    public abstract class AdListener extends b_2 {
        public final DataHolder dataHolder = DataHolder.this;
    }

    public void showAdOnClick(final Context context) {
        if(adShowSetting.contains("yes")) {
            if (interstitialAd != null) {
                // The count check passes at once from the initial values. clickCount is never
                // reset here, so after reaching clickLimit every click goes to the time check.
                currentTime = new Date().getTime();
                System.out.println("Milli Seconds: diff "+clickCount);
                //checking click count
                if(clickCount>=clickLimit) {
                    long diff = currentTime - previousTime;
                    System.out.println("Milli Seconds: diff "+diff);
                    // diff is measured from previousTime and must exceed timeDiffThreshold, 10000
                    // ms unless fetched, before the ad's d call and a fresh load.
                    if (diff >  timeDiffThreshold) {
                        interstitialAd.d(null);
                        loadInterstitialAd();
                    }
                }else
                clickCount++;
            } else {
                // With no loaded ad, a click only requests one and counts toward clickLimit.
                loadInterstitialAd();
                clickCount++;
            }
        }
    }

    public class AdConfigTask extends AsyncTask {

        public String adShowResult;

        AdConfigTask(){
            // Fallback result, read when the task is built, so each failure path returns the
            // stored AdShow.
            adShowResult=prefs.getString("AdShow","unknown");
        }

        @Override
        public Object doInBackground(Object[] params) {
            try {
                String url=getResources().getString(R.string.app_adurl);
                HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
                // A non-200 status is only logged; the fallback is returned and no preference
                // changes.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    System.out.print("jordan" + in);
                    String output;
                    StringBuilder response = new StringBuilder();

                    while ((output = in.readLine()) != null) {
                        response.append(output);
                    }
                    in.close();
                    urlConnection.disconnect();
                    // Lines are joined without separators and parsed as one object. A missing key
                    // makes get throw JSONException, caught below, before commit is reached.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    prefsEditor.putString("BannerAd",String.valueOf(jsonObject.get("BannerAd")));
                    prefsEditor.putString("InterstitialAd",String.valueOf(jsonObject.get("InterstitialAd")));
                    prefsEditor.putString("OpenAppAd",String.valueOf(jsonObject.get("OpenAppAd")));
                    prefsEditor.putString("AdShow",String.valueOf(jsonObject.get("AdShow")));
                    prefsEditor.putString("NativeAdvanceAd",String.valueOf(jsonObject.get("NativeAdvanceAd")));
                    prefsEditor.putString("Privacy",String.valueOf(jsonObject.get("Privacy")));
                    prefsEditor.commit();
                    // On success the returned value is the fetched AdShow, which onCreate receives
                    // through get.
                    adShowResult=String.valueOf(jsonObject.get("AdShow"));
                    clickCount= clickLimit=(int)jsonObject.get("click");
                    timeDiffThreshold=(int)jsonObject.get("timediff");
                } else {
                    Log.d("DataHolder",String.valueOf( urlConnection.getResponseCode()));
                    urlConnection.disconnect();
                }
            } catch (IOException | JSONException e) {
                Log.d("DataHolder",e.toString());
            }
            return adShowResult;
        }
    }
}
