package app.ads2;

/** Stand-in for the ad SDK's play-when-ready changed event, as queued for the analytics listeners. */
public final class PlayWhenReadyEvent {
    public final EventTime eventTime;
    public final int kind;

    public PlayWhenReadyEvent(EventTime eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }
}
