package app.ads2;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the ad SDK's wrapper that hands a loaded native ad to an OnNativeAdLoadedListener
 * (shortened name app.ads2.mz).
 */
public final class mz {
    public final NativeAd.OnNativeAdLoadedListener b;

    public mz(NativeAd.OnNativeAdLoadedListener listener) {
        this.b = listener;
    }

    public void a(NativeAd ad) {
        b.onNativeAdLoaded(ad);
    }
}
