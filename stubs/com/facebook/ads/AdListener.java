// Stand-in for the Facebook Audience Network SDK (not usable on the JVM): told whether an ad loaded.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
