/*
 * Stand-in for the Mobile Ads SDK's initialization status of a settings manager.
 */
package c.b.b.a.e.a;

import c.b.b.a.a.x.b_2;

public class o1 extends b_2 {

    public final q1 manager;

    public o1(q1 manager) {
        this.manager = manager;
    }
}
