package app.ads2;

import com.google.android.gms.internal.ads.zzbr;

/** Stand-in for the ad SDK's player error snapshot event, as queued for the analytics listeners. */
public final class ErrorSnapshotEvent {
    public final EventTime eventTime;
    public final zzbr error;
    public final int kind;

    public ErrorSnapshotEvent(EventTime eventTime, zzbr error, int kind) {
        this.eventTime = eventTime;
        this.error = error;
        this.kind = kind;
    }
}
