package app.ads2;

import android.content.Context;

import adsinternal.Flag;
import adsinternal.FlagRegistry;

/**
 * Stand-in for the ad SDK's flag registry (shortened name app.ads2.tn), the same one as
 * adsinternal.FlagRegistry: c(context) loads the flags, E7 is the flag that sends native ad
 * requests to a background executor.
 */
public final class tn {
    public static final Flag E7 = new Flag(Boolean.FALSE);

    public static void c(Context context) {
        FlagRegistry.init(context);
    }
}
