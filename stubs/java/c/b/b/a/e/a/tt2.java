/*
 * Stand-in for the Mobile Ads SDK's task that makes the loader of one ad unit.
 */
package c.b.b.a.e.a;

import android.content.Context;

public class tt2 {

    public final String adUnitId;

    public tt2(zt2 clientApi, Context context, et2 adSize, String adUnitId, hd adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new u(adUnitId);
    }
}
