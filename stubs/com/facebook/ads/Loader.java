// Stand-in for the Facebook Audience Network SDK (not usable on the JVM): with no network, a load
// with a placement id gives a blank ad and one without fails.
package com.facebook.ads;

class Loader {

    static void deliver(Ad ad, String placementId, AdListener listener) {
        if (listener == null) {
            return;
        }
        if (placementId == null || placementId.isEmpty()) {
            listener.onError(ad, new AdError("No placement id"));
        } else {
            listener.onAdLoaded(ad);
        }
    }
}
