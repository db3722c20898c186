package app.ads2;

/** Stand-in for the ad SDK's signal timer: notes when it was made. */
public final class SignalTimer {
    public final long startMs = android.os.SystemClock.elapsedRealtime();
}
