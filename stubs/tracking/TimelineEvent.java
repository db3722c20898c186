package tracking;

import app.ads2.EventTime;

/** Stand-in for the ad SDK's timeline changed event, as queued for the analytics listeners. */
public final class TimelineEvent {
    public final EventTime eventTime;
    public final int kind;

    public TimelineEvent(EventTime eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }
}
