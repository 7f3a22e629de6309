/*
 * Stand-in for the Mobile Ads SDK's ad loader (the ad service is not rebuilt): a load with an ad
 * unit id hands a new app-open ad to the listener's callback, one without fails.
 */
package c.b.b.a.e.a;

import android.os.RemoteException;

import c.b.b.a.a.m;
import c.b.b.a.a.u.a_2;

public class u {

    public final String adUnitId;
    public lt2 orientation;
    public ln2 listener;

    public u(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the orientation. */
    public void Q1(lt2 orientation) throws RemoteException {
        this.orientation = orientation;
    }

    /** Sets the listener. */
    public void t3(ln2 listener) throws RemoteException {
        this.listener = listener;
    }

    /** Loads. */
    public void V(k1 request) throws RemoteException {
        if (adUnitId == null || adUnitId.isEmpty()) {
            listener.callback.a(new m("No ad unit id"));
        } else {
            listener.callback.b(new a_2());
        }
    }
}
