/*
 * Stand-in for the Mobile Ads SDK's task that hands a listener the initialization status.
 */
package c.b.b.a.e.a;

import c.b.b.a.a.x.c_2;

public class n1 implements Runnable {

    public final q1 manager;
    public final c_2 listener;

    public n1(q1 manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.h);
    }
}
