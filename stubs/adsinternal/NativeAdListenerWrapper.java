package adsinternal;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the ad SDK's wrapper that hands a loaded native ad to an OnNativeAdLoadedListener.
 */
public final class NativeAdListenerWrapper {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdListenerWrapper(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void onNativeAdLoaded(NativeAd ad) {
        listener.onNativeAdLoaded(ad);
    }
}
