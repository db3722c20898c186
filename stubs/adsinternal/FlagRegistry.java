package adsinternal;

import android.content.Context;

/**
 * Stand-in for the ad SDK's flag registry: init() would load the server's flag values; the
 * stand-in has none, so every flag keeps its default. threadInitFlag lets initialisation leave the
 * calling thread (off); bgThreadLoad and threadLoadFlag, both on, send native ad requests to the
 * background executor (both off).
 */
public final class FlagRegistry {
    public static final Flag threadInitFlag = new Flag(Boolean.FALSE);
    public static final Flag bgThreadLoad = new Flag(Boolean.FALSE);
    public static final Flag threadLoadFlag = new Flag(Boolean.FALSE);

    public static void init(Context context) {
    }
}
