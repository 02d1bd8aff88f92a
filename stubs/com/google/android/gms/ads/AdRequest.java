// Stand-in for the ads SDK's request (ads are not rebuilt): carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        /**
         * The SDK's builder also takes keywords and extras; this one always builds an empty
         * request.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
