/*
 * Stand-in for the Mobile Ads SDK's client holder: its client API.
 */
package c.b.b.a.e.a;

public class bu2 {

    public static final bu2 a = new bu2();

    public final zt2 c = new zt2();
}
