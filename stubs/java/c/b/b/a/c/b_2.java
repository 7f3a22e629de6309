/*
 * Stand-in for the Mobile Ads SDK's ObjectWrapper, which hands an object across its service boundary.
 */
package c.b.b.a.c;

public class b_2<T> {

    public final T object;

    public b_2(T object) {
        this.object = object;
    }
}
