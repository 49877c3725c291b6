/*
 * Places ads into the host's views: banners go into a caller-supplied RelativeLayout, and
 * full-screen interstitials are loaded and then shown on demand. The AdMob paths read the boolean
 * "isAdmob" from default shared preferences and do nothing when it is false or missing. Ad unit
 * ids come from preference keys, with string resources as fallbacks. loadInterstitial must run
 * before showInterstitial, because the latter reads the interstitialAd field that the former
 * fills. Exceptions inside the try blocks are swallowed, except in the two AdMob banner methods,
 * which show the message as a toast.
 */
package com.belnorex.keyboard.keyboardvault.intro;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.belnorex.keyboard.keyboardvault.ramadan.R;

public class AdManager {

	/**
	 * Set only by loadInterstitial while "isAdmob" is true. Otherwise it stays null, and
	 * showInterstitial shows nothing.
	 */
	InterstitialAd interstitialAd = null;
	/**
	 * Replaced on every showFacebookInterstitial call, so it holds only the most recent dialog.
	 */
	ProgressDialog loadingDialog;
	ProgressDialog pendingDialog = null;

	/**
	 * Shows the ad only if it has finished loading. A call made while the ad is still loading is
	 * dropped, not queued, so a later call is needed to show it.
	 */
	public void showInterstitial() {
		try {
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Each call while "isAdmob" is true builds a new ad and starts loading it, replacing any
	 * earlier ad in the field. The unit id is the "AdFull" preference, or the bundled string if
	 * that key is absent.
	 */
	public void loadInterstitial(Context context) {
		try {
			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
			boolean admobadsetting = settings.getBoolean("isAdmob", false);

			if (admobadsetting) {
				interstitialAd = new InterstitialAd(context);
				interstitialAd.setAdUnitId(settings.getString("AdFull", context.getString(R.string.winterkeyfull)));
				AdRequest adRequest = new AdRequest.Builder().build();
				interstitialAd.loadAd(adRequest);
			}

		} catch (Exception e) {
		}
	}

	/**
	 * Adds a fixed-size BANNER view, then replaces its params and starts the request. Because
	 * addView runs first, the view is added with default params and then repositioned by
	 * setLayoutParams.
	 */
	public void showAdmobBanner(Context context, RelativeLayout layout,
								boolean alignTop) {
		try {
			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
			boolean admobadsetting = settings.getBoolean("isAdmob", false);
			if (admobadsetting) {
				PublisherAdView mAdView = new PublisherAdView(context);
				mAdView.setAdSizes(com.google.android.gms.ads.AdSize.BANNER);

				mAdView.setAdUnitId(settings.getString("AdBanner",
						context.getResources().getString(R.string.winterkeyanner)));
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.build();

				layout.addView(mAdView);

				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

				// alignTop true pins the banner to the top of the layout, false to the bottom.
				if (alignTop) {
					params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				} else {
					params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				}

				// Added for both edges, so the banner is horizontally centred at whichever edge
				// alignTop picks.
				params.addRule(RelativeLayout.CENTER_HORIZONTAL);
				mAdView.setLayoutParams(params);
				mAdView.loadAd(adRequest);

			}
		} catch (Exception e) {
			// Any failure above becomes a long toast showing the exception's message.
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * useFacebook selects the Facebook banner. Only when it is false does useAdmob add the AdMob
	 * banner directly, and with both false nothing is added. The listener receives the layout,
	 * useAdmob and alignTop, so any AdMob fallback after a Facebook failure depends on the
	 * listener.
	 */
	public void showFacebookBanner(final Context context,
								   final RelativeLayout layout, final boolean alignTop,
								   boolean useFacebook, final boolean useAdmob) {
		if (useFacebook) {
			try {
				SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
				com.facebook.ads.AdView adView = new com.facebook.ads.AdView(
						context.getApplicationContext(), settings.getString("fbBan",
						context.getResources().getString(R.string.myBan)),
						com.facebook.ads.AdSize.BANNER_HEIGHT_50);

				layout.addView(adView);
				adView.loadAd();

				// Read back after addView, because adding a child to a RelativeLayout gives it
				// RelativeLayout.LayoutParams; that is why this cast holds.
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adView
						.getLayoutParams();

				// Unlike the AdMob banners, this one gets no horizontal-centring rule.
				if (alignTop) {
					params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				} else {

					params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

				}

				adView.setAdListener(new FacebookBannerAdListener(this, layout, useAdmob, context, alignTop));

				adView.setLayoutParams(params);

			} catch (Exception e) {
			}
		} else if (useAdmob) {

			showAdmobBanner(context, layout, alignTop);

		}
	}

	/**
	 * Shows a blocking "Loading Ads" dialog and then starts loading a Facebook interstitial; the
	 * listener receives this manager and the ad. This method never dismisses the dialog itself.
	 * With useFacebook false, it only reads preferences.
	 */
	public void showFacebookInterstitial(final Context context, boolean useFacebook) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

		if (useFacebook) {

			try {
				loadingDialog = new ProgressDialog(context
						, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
				loadingDialog.setMessage("Loading Ads");
				// The back key cannot close the dialog.
				loadingDialog.setCancelable(false);
				loadingDialog.show();
				com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(
						context, settings.getString("fbFull", context.getResources().getString(R.string.myFull)));
				interstitialAd.setAdListener(new FacebookInterstitialAdListener(this, interstitialAd));
				interstitialAd.loadAd();

			} catch (Exception e) {
			}

		}

	}


	/**
	 * Same steps as showAdmobBanner, with the same "AdBanner" key, but uses SMART_BANNER, whose
	 * size follows the screen width instead of a fixed size.
	 */
	public void showAdmobSmartBanner(Context context, RelativeLayout layout,
									 boolean alignTop) {
		try {
			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
			boolean admobadsetting = settings.getBoolean("isAdmob", false);

			if (admobadsetting) {
				PublisherAdView mAdView = new PublisherAdView(context);
				mAdView.setAdSizes(com.google.android.gms.ads.AdSize.SMART_BANNER);
				mAdView.setAdUnitId(settings.getString("AdBanner",
						context.getResources().getString(R.string.winterkeyanner)));
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
						.build();

				layout.addView(mAdView);

				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

				if (alignTop) {
					params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				} else {
					params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				}

				params.addRule(RelativeLayout.CENTER_HORIZONTAL);
				mAdView.setLayoutParams(params);
				mAdView.loadAd(adRequest);

			}
		} catch (Exception e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
}
