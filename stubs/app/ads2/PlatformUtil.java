package app.ads2;

import android.os.Looper;

/** Stand-in for the ad SDK's platform helpers. */
public final class PlatformUtil {
    /** This thread's looper, or the main looper on a thread without one. */
    public static Looper currentLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    public static long usToMs(long timeUs) {
        return timeUs / 1000;
    }
}
