/*
 * Stand-in for the Mobile Ads SDK's AppOpenAd (the ad service is not rebuilt): showing records the
 * activity and calls the callback as if the ad was shown and closed.
 */
package c.b.b.a.a.u;

import android.app.Activity;

import c.b.b.a.a.l;
import c.b.b.a.a.m;

public class a_2 {

    public l callback;
    public Activity shownOver;

    /** setFullScreenContentCallback. */
    public void a(l callback) {
        this.callback = callback;
    }

    /** show. */
    public void b(Activity activity) {
        shownOver = activity;
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }

    /** AppOpenAdLoadCallback. */
    public abstract static class a_3 {

        /** Loaded, with the ad. */
        public abstract void b(Object ad);

        /** Failed to load. */
        public abstract void a(m loadAdError);
    }
}
