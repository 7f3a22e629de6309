/*
 * Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback.
 */
package c.b.b.a.a.z;

import c.b.b.a.a.m;

public abstract class b_2 {

    /** Loaded, with the ad. */
    public abstract void b(Object ad);

    /** Failed to load. */
    public abstract void a(m loadAdError);
}
