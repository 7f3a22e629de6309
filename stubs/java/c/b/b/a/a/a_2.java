/*
 * Stand-in for the Mobile Ads SDK's AdError.
 */
package c.b.b.a.a;

public class a_2 {

    public final String message;

    public a_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
