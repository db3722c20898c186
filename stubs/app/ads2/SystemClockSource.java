package app.ads2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** Stand-in for the ad SDK's system clock: elapsed real time and handlers on a looper. */
public class SystemClockSource {
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        return new HandlerWrapper(new Handler(looper, callback));
    }
}
