package l4;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Stand-in for the ad SDK's request converter (shortened name l4.k3_2): a(context, request) makes
 * the request a loader sends. The stand-in sends the request as it is.
 */
public final class k3_2 {
    public static final k3_2 a = new k3_2();

    public b2_2 a(Context context, b2_2 request) {
        Preconditions.checkNotNull(context, "context cannot be null");
        return request;
    }
}
