/*
 * Stand-in for the Mobile Ads SDK's BaseAdView (the ad service is not rebuilt): it keeps its ad
 * unit id and size, and a load only records that it loaded.
 */
package c.b.b.a.a;

import android.content.Context;
import android.view.ViewGroup;

public class k extends ViewGroup {

    public String adUnitId;
    public g adSize;
    public boolean loaded;

    public k(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g adSize) {
        this.adSize = adSize;
    }

    /** loadAd. */
    public void a(f request) {
        // Here a load only sets the flag, whereas the SDK's loadAd requests an ad.
        loaded = true;
    }

    /** Takes the room of its ad size. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(adSize == null ? 0 : Math.round(adSize.width * density),
                adSize == null ? 0 : Math.round(adSize.height * density));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
