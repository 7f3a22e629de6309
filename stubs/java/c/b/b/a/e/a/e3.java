/*
 * Stand-in for the Mobile Ads SDK's feature flags: each keeps its default.
 */
package c.b.b.a.e.a;

import android.content.Context;

public class e3 {

    /** Initialization available. */
    public static final w2<Boolean> c3 = new w2<>(true);

    /** Loads the flags: the defaults stand. */
    public static void a(Context context) {
    }

    /** Value of a flag. */
    public <T> T a(w2<T> flag) {
        return flag.value;
    }
}
