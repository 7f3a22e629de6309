/*
 * Stand-in for the Mobile Ads SDK's AdSize: the 320x50 banner and anchored adaptive sizes, in dp.
 */
package c.b.b.a.a;

import android.content.Context;

public class g {

    public static final g a = new g(320, 50);

    public final int width;
    public final int height;

    public g(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Anchored adaptive banner of the given width: about 15% of it, 50 to 90 dp high. */
    public static g a(Context context, int widthDp) {
        return new g(widthDp, Math.min(90, Math.max(50, Math.round(widthDp * 0.15f))));
    }
}
