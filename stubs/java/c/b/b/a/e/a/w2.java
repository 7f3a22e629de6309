/*
 * Stand-in for the Mobile Ads SDK's feature flag, with its default value.
 */
package c.b.b.a.e.a;

public class w2<T> {

    public final T value;

    public w2(T value) {
        this.value = value;
    }
}
