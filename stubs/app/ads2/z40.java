package app.ads2;

import android.util.Log;

/**
 * Stand-in for the ad SDK's logger (shortened name app.ads2.z40): e() logs an error, h() a warning.
 */
public final class z40 {
    public static void e(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void h(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
