package app.ads2;

/** Stand-in for the ad SDK's repeat state changed event, as queued for the analytics listeners. */
public final class RepeatStateEvent {
    public final EventTime eventTime;
    public final int repeatState;

    public RepeatStateEvent(EventTime eventTime, int repeatState) {
        this.eventTime = eventTime;
        this.repeatState = repeatState;
    }
}
