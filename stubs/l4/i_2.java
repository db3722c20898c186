package l4;

import android.content.Context;

import app.ads2.xw;

/**
 * Stand-in for the ad SDK's task that builds a native ad loader builder for an ad unit id
 * (shortened name l4.i_2): d() returns a new l4.e0_2.
 */
public final class i_2 {
    public final l_2 a;
    public final String c;

    public i_2(l_2 client, Context context, String adUnitId, xw adapterCreator) {
        this.a = client;
        this.c = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new e0_2(c);
    }
}
