package app.ads2;

import com.google.android.gms.internal.ads.zzbr;

/** Stand-in for the ad SDK's player error event, as queued for the analytics listeners. */
public final class PlayerErrorEvent {
    public final EventTime eventTime;
    public final zzbr error;

    public PlayerErrorEvent(EventTime eventTime, zzbr error) {
        this.eventTime = eventTime;
        this.error = error;
    }
}
