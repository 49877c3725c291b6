// Stand-in for the Google Mobile Ads SDK (not served here): a request for a publisher ad.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {

    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
