/*
 * Stand-in for the Mobile Ads SDK's initialization listener: it marks the settings manager
 * initialized and calls the waiting listeners once.
 */
package c.b.b.a.e.a;

import c.b.b.a.a.x.c_2;

public class p1 {

    public final q1 manager;

    public p1(q1 manager) {
        this.manager = manager;
    }

    public void onInitializationComplete() {
        manager.e = false;
        manager.f = true;
        manager.h = new o1(manager);
        for (c_2 listener : manager.b_10) {
            listener.a(manager.h);
        }
        manager.b_10.clear();
    }
}
