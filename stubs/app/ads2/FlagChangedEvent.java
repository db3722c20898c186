package app.ads2;

/** Stand-in for the ad SDK's flag changed (suppression, loading) event, as queued for the analytics listeners. */
public final class FlagChangedEvent {
    public final EventTime eventTime;
    public final int kind;

    public FlagChangedEvent(EventTime eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }
}
