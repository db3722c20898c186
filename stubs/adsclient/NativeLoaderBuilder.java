package adsclient;

import android.os.RemoteException;

import adsinternal.NativeAdListenerWrapper;

/**
 * Stand-in for the ad SDK's native ad loader builder: forNativeAd() sets the loaded listener,
 * withAdListener() the ad listener, build() builds the loader (NativeLoader) for them.
 */
public final class NativeLoaderBuilder {
    public final LoaderTarget target = new LoaderTarget();

    public NativeLoaderBuilder(String adUnitId) {
        target.adUnitId = adUnitId;
    }

    public void forNativeAd(NativeAdListenerWrapper listener) throws RemoteException {
        target.loadedListener = listener;
    }

    public void withAdListener(AdListenerWrapper listener) throws RemoteException {
        target.adListener = listener;
    }

    public NativeLoader build() throws RemoteException {
        return new NativeLoader(target);
    }
}
