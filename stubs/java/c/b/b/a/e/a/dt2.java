/*
 * Stand-in for the Mobile Ads SDK's factory of the request that a loader takes.
 */
package c.b.b.a.e.a;

import android.content.Context;

public class dt2 {

    public static final dt2 a = new dt2();

    public k1 a(Context context, k1 request) {
        return request;
    }
}
