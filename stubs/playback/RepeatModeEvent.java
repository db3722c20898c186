package playback;

import app.ads2.EventTime;

/** Stand-in for the ad SDK's repeat mode changed event, as queued for the analytics listeners. */
public final class RepeatModeEvent {
    public final EventTime eventTime;
    public final int kind;

    public RepeatModeEvent(EventTime eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }
}
