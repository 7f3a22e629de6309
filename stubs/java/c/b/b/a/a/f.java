/*
 * Stand-in for the Mobile Ads SDK's AdRequest and its Builder (the ad service is not rebuilt).
 */
package c.b.b.a.a;

public class f {

    public f(a_2 builder) {
    }

    public static class a_2 {
    }
}
