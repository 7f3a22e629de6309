/*
 * Stand-in for the Mobile Ads SDK's AdView, the banner.
 */
package c.b.b.a.a;

import android.content.Context;

public class i extends k {

    public i(Context context) {
        super(context);
    }
}
