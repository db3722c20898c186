package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

/**
 * Stand-in for the ad SDK's NativeAd: the assets the app reads and the loaded-listener type.
 * adsinternal.NativeAdImpl is the one implementation.
 */
public abstract class NativeAd {
    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract MediaContent getMediaContent();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
