package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdRequest and its Builder. The app sets nothing on it.
 */
public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
