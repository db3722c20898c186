package adsclient;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Stand-in for the ad SDK's request converter: convert(context, request) makes the request a
 * loader sends. The stand-in sends the request as it is.
 */
public final class RequestConverter {
    public static final RequestConverter instance = new RequestConverter();

    public AdRequestData convert(Context context, AdRequestData request) {
        Preconditions.checkNotNull(context, "context cannot be null");
        return request;
    }
}
