/*
 * Stand-in for the Mobile Ads SDK's client singleton, which holds the flag reader.
 */
package c.b.b.a.e.a;

public class b_2 {

    public static final b_2 a = new b_2();

    public final e3 d = new e3();
}
