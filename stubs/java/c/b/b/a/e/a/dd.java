/*
 * Stand-in for the Mobile Ads SDK's early set-up of an app (the ad service is not rebuilt: nothing
 * to set up).
 */
package c.b.b.a.e.a;

import android.content.Context;

public class dd {

    public static dd a;

    public void a(Context context, String appId) {
    }
}
