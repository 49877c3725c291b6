// Stand-in for the Facebook Audience Network SDK (not usable on the JVM): told whether an interstitial loaded.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
}
