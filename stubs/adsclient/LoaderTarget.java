package adsclient;

import adsinternal.NativeAdListenerWrapper;

/**
 * Stand-in for what the ad SDK's native ad loader serves: the ad unit id, the loaded listener and
 * the ad listener. A new one has none, so a loader built on it answers nobody.
 */
public final class LoaderTarget {
    public String adUnitId;
    public NativeAdListenerWrapper loadedListener;
    public AdListenerWrapper adListener;
}
