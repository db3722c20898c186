package volume;

import app.ads2.EventTime;

/** Stand-in for the ad SDK's volume changed event, as queued for the analytics listeners. */
public final class VolumeEvent {
    public final EventTime eventTime;
    public final int kind;

    public VolumeEvent(EventTime eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }
}
