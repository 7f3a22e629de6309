/*
 * Passes lifecycle events to AppOpenManager, calling onStart for ON_START only; every other event
 * and every onAny dispatch does nothing.
 */
package com.tools.tv.remote.sanyo;

import b.n.d;
import b.n.e;
import b.n.i;
import b.n.n;

public class AppOpenManager_LifecycleAdapter implements d {

    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void a(i owner, e.a_2 event, boolean onAny, n logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == e.a_2.ON_START) {
            if (hasLogger) {
                // Skip the call if onStart was already dispatched for this event
                Integer previous = logger.a.get("onStart");
                // Bit 1 marks onStart as called. With no entry the mask is 0, so it becomes 1 and
                // onStart runs; a repeat reads 1 and returns.
                int mask = previous != null ? previous : 0;
                boolean wasCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            mReceiver.onStart();
            return;
        }
    }
}
