package app.ads2;

import android.os.Handler;

/** Stand-in for the ad SDK's handler wrapper: the handler a clock made. */
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
