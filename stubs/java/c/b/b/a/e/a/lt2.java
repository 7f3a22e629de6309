/*
 * Stand-in for the Mobile Ads SDK's app-open ad orientation.
 */
package c.b.b.a.e.a;

public class lt2 {

    public final int orientation;

    public lt2(int orientation) {
        this.orientation = orientation;
    }
}
