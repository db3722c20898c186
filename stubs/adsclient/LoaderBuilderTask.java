package adsclient;

import android.content.Context;

import adsinternal.AdapterProvider;

/**
 * Stand-in for the ad SDK's task that builds a native ad loader builder for an ad unit id:
 * create() returns a new NativeLoaderBuilder.
 */
public final class LoaderBuilderTask {
    public final AdClient client;
    public final String adUnitId;

    public LoaderBuilderTask(AdClient client, Context context, String adUnitId, AdapterProvider adapterProvider) {
        this.client = client;
        this.adUnitId = adUnitId;
    }

    public Object create(Context context, boolean remote) {
        return new NativeLoaderBuilder(adUnitId);
    }
}
