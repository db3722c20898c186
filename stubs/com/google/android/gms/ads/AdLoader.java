package com.google.android.gms.ads;

import android.content.Context;

import adsclient.NativeLoader;
import adsclient.RequestConverter;

/**
 * Stand-in for the ad SDK's AdLoader: holds the request converter, the context and the loader
 * that sends the request, the fields NativeAdsLayout reads.
 */
public class AdLoader {
    public final RequestConverter converter;
    public final Context context;
    public final NativeLoader loader;

    public AdLoader(Context context, NativeLoader loader, RequestConverter converter) {
        this.context = context;
        this.loader = loader;
        this.converter = converter;
    }
}
