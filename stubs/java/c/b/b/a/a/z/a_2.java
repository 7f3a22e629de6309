/*
 * Stand-in for the Mobile Ads SDK's InterstitialAd (the ad service is not rebuilt): a load with an
 * ad unit id succeeds, one without fails; showing calls the callback as if shown and closed.
 */
package c.b.b.a.a.z;

import android.app.Activity;
import android.content.Context;

import c.b.b.a.a.f;
import c.b.b.a.a.l;
import c.b.b.a.a.m;

public class a_2 {

    public l callback;

    /** load. */
    public static void a(Context context, String adUnitId, f request, b_2 loadCallback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            loadCallback.a(new m("No ad unit id"));
        } else {
            loadCallback.b(new a_2());
        }
    }

    /** setFullScreenContentCallback. */
    public void b(l callback) {
        this.callback = callback;
    }

    /** show. */
    public void d(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
