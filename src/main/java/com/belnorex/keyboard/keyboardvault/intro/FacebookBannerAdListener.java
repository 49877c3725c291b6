package com.belnorex.keyboard.keyboardvault.intro;

import android.content.Context;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Listens to a Facebook banner; when it fails and useAdmob is true, the AdMob banner takes its
 * place in the same layout.
 */
public class FacebookBannerAdListener implements AdListener {

	AdManager manager;
	RelativeLayout layout;
	/**
	 * When false, a failed Facebook banner leaves the layout without any banner.
	 */
	boolean useAdmob;
	Context context;
	boolean alignTop;

	public FacebookBannerAdListener(AdManager manager, RelativeLayout layout, boolean useAdmob,
									Context context, boolean alignTop) {
		this.manager = manager;
		this.layout = layout;
		this.useAdmob = useAdmob;
		this.context = context;
		this.alignTop = alignTop;
	}

	@Override
	public void onError(Ad ad, AdError adError) {
		if (useAdmob) {
			// The fallback goes into the same layout on the same side that alignTop gave the
			// Facebook banner.
			manager.showAdmobBanner(context, layout, alignTop);
		}
	}

	@Override
	public void onAdLoaded(Ad ad) {
	}
}
