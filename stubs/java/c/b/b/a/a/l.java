/*
 * Stand-in for the Mobile Ads SDK's FullScreenContentCallback.
 */
package c.b.b.a.a;

public class l {

    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a_2 error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
