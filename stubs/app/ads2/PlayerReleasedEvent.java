package app.ads2;

/** Stand-in for the ad SDK's player released event, as queued for the analytics listeners. */
public final class PlayerReleasedEvent {
    public final EventTime eventTime;
    public final int kind;

    public PlayerReleasedEvent(EventTime eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }
}
