/*
 * Stand-in for the Lifecycle library's Lifecycle: its events and the observers added to it.
 */
package b.n;

import java.util.ArrayList;
import java.util.List;

public class e {

    /** Lifecycle.Event. */
    public enum a_2 { ON_START }

    public final List<h> observers = new ArrayList<>();

    /** addObserver. */
    public void a(h observer) {
        observers.add(observer);
    }
}
