package com.belnorex.keyboard.keyboardvault.intro;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Dismisses the manager's loading dialog once the Facebook interstitial has loaded or failed, and
 * shows the ad when it loaded.
 */
public class FacebookInterstitialAdListener implements InterstitialAdListener {

	AdManager manager;
	InterstitialAd interstitialAd;

	public FacebookInterstitialAdListener(AdManager manager, InterstitialAd interstitialAd) {
		this.manager = manager;
		this.interstitialAd = interstitialAd;
	}

	@Override
	public void onError(Ad ad, AdError adError) {
		// Dismissed on failure too, so a failed load does not leave the loading dialog up.
		manager.loadingDialog.dismiss();
	}

	@Override
	public void onAdLoaded(Ad ad) {
		manager.loadingDialog.dismiss();
		// The loading dialog is dismissed before the ad is shown.
		interstitialAd.show();
	}
}
