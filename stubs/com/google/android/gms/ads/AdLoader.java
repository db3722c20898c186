package com.google.android.gms.ads;

import android.content.Context;

import l4.k3_2;
import l4.r2_2;

/**
 * Stand-in for the ad SDK's AdLoader: holds the request builder (a), the context (b) and the
 * loader that sends the request (c), the fields NativeAdsLayout reads.
 */
public class AdLoader {
    public final k3_2 a;
    public final Context b;
    public final r2_2 c;

    public AdLoader(Context context, r2_2 loader, k3_2 requests) {
        this.b = context;
        this.c = loader;
        this.a = requests;
    }
}
