package app.ads2;

/** Stand-in for the ad SDK's shuffle mode changed event, as queued for the analytics listeners. */
public final class ShuffleModeEvent {
    public final EventTime eventTime;
    public final int kind;

    public ShuffleModeEvent(EventTime eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }
}
