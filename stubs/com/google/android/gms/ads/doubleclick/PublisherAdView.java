// Stand-in for the Google Mobile Ads SDK (not served here): a banner that, with no network, shows
// blank at the size of its first ad size once loadAd has an ad unit id.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdSize;

public class PublisherAdView extends View {
    private AdSize[] adSizes;
    private String adUnitId;
    private boolean loaded;

    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(PublisherAdRequest request) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            throw new IllegalStateException("The ad unit ID must be set on PublisherAdView before loadAd is called.");
        }
        // Loaded at once here, while the SDK loads asynchronously over the network.
        loaded = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!loaded) {
            setMeasuredDimension(0, 0);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        AdSize size = adSizes[0];
        int width = size.getWidth() == AdSize.FULL_WIDTH ? MeasureSpec.getSize(widthMeasureSpec) : Math.round(size.getWidth() * density);
        int height = size.getHeight();
        if (height == AdSize.AUTO_HEIGHT) {
            float screenHeight = getResources().getDisplayMetrics().heightPixels / density;
            height = screenHeight <= 400 ? 32 : screenHeight <= 720 ? 50 : 90;
        }
        setMeasuredDimension(width, Math.round(height * density));
    }
}
