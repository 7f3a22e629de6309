/*
 * Stand-in for the Mobile Ads SDK's ad request, built from j1.
 */
package c.b.b.a.e.a;

public class k1 {

    public final j1 builder;

    public k1(j1 builder) {
        this.builder = builder;
    }
}
