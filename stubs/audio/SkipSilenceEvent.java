package audio;

import app.ads2.EventTime;

/** Stand-in for the ad SDK's skip silence changed event, as queued for the analytics listeners. */
public final class SkipSilenceEvent {
    public final EventTime eventTime;
    public final int kind;

    public SkipSilenceEvent(EventTime eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }
}
