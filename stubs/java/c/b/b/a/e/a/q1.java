/*
 * Stand-in for the Mobile Ads SDK's settings manager, which runs the SDK's one-time initialization
 * (the ad service is not rebuilt: initialization completes at once).
 */
package c.b.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

import c.b.b.a.a.x.b_2;
import c.b.b.a.a.x.c_2;

import java.util.ArrayList;
import java.util.List;

public class q1 {

    private static q1 instance;

    /** Lock of the initialization. */
    public final Object c_4 = new Object();
    /** Listeners waiting for the initialization to complete. */
    public final List<c_2> b_10 = new ArrayList<>();
    /** Initializing. */
    public boolean e;
    /** Initialized. */
    public boolean f;
    /** The settings service. */
    public Service d;
    /** Initialization status. */
    public b_2 h;

    public static synchronized q1 a() {
        if (instance == null) {
            instance = new q1();
        }
        return instance;
    }

    /** SDK version. */
    public String b() {
        // Fixed version string here; the SDK reports its own real version.
        return "1.0";
    }

    /** Status of the finished initialization. */
    public b_2 c() {
        return h;
    }

    /** Connects to the settings service. */
    public void d(Context context) {
        if (d == null) {
            d = new Service();
        }
    }

    public static class Service {

        private p1 listener;

        /** Sets the listener of the initialization. */
        public void e2(p1 listener) throws RemoteException {
            this.listener = listener;
        }

        /** Sets the mediation adapter creator. */
        public void F1(hd adapterCreator) throws RemoteException {
        }

        /** Initializes: done at once. */
        public void b() throws RemoteException {
            listener.onInitializationComplete();
        }

        /** Fetches app settings: there are none to fetch. */
        public void k0(String appId, c.b.b.a.c.b_2<?> context) throws RemoteException {
        }
    }
}
