/*
 * Stand-in for the Mobile Ads SDK's listener that hands a loaded app-open ad to its load callback.
 */
package c.b.b.a.e.a;

import c.b.b.a.a.u.a_2;

public class ln2 {

    public final a_2.a_3 callback;
    public final String adUnitId;

    public ln2(a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
