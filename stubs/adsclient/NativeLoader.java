package adsclient;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

import adsinternal.NativeAdImpl;

/**
 * Stand-in for the ad SDK's native ad loader. loadAd() sends a request: the answer comes on the
 * main looper, a failed load ("no fill") to the ad listener unless a test set MobileAdsManager's
 * configuration.fill, which then goes to the loaded listener.
 */
public final class NativeLoader {
    public final LoaderTarget target;

    public NativeLoader(LoaderTarget target) {
        this.target = target;
    }

    public void loadAd(AdRequestData request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeAdImpl fill = MobileAdsManager.getInstance().configuration.fill;
            if (fill != null && target.loadedListener != null) {
                target.loadedListener.onNativeAdLoaded(fill);
            } else if (fill == null && target.adListener != null) {
                target.adListener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }
}
