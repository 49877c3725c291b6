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
	boolean useAdmob;
	Context context;
	boolean goneGravity;

	public FacebookBannerAdListener(AdManager manager, RelativeLayout layout, boolean useAdmob,
									Context context, boolean goneGravity) {
		this.manager = manager;
		this.layout = layout;
		this.useAdmob = useAdmob;
		this.context = context;
		this.goneGravity = goneGravity;
	}

	@Override
	public void onError(Ad ad, AdError adError) {
		if (useAdmob) {
			manager.showAdmobBanner(context, layout, goneGravity);
		}
	}

	@Override
	public void onAdLoaded(Ad ad) {
	}
}
