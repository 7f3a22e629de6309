/*
 * Updates the shared dataHolder reached through its AdListener: the path logged as a dismissal
 * shifts currentTime into previousTime, stamps the current time and zeroes clickCount, and the
 * path logged as shown clears interstitialAd.
 */
package remote.buttons;

import android.util.Log;

import com.tools.tv.remote.sanyo.DataHolder.AdListener;

import java.util.Date;

public class FullScreenAdCallback extends c.b.b.a.a.l {
    public final AdListener listener;

    public FullScreenAdCallback(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void a() {
        Log.d("TAG", "The ad was dismissed.");
        // Order matters here: previousTime must copy the old currentTime before it is overwritten
        // with the current time in milliseconds.
        listener.dataHolder.previousTime =  listener.dataHolder.currentTime;
        listener.dataHolder.currentTime = new Date().getTime();
        listener.dataHolder.clickCount = 0;
    }

    @Override
    public void b(c.b.b.a.a.a_2 error) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        listener.dataHolder.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
