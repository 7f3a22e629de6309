/*
 * Stand-in for the Mobile Ads SDK's ad size of a full-screen ad.
 */
package c.b.b.a.e.a;

public class et2 {

    public static et2 d() {
        return new et2();
    }
}
