package app.ads2;

/** Stand-in for the ad SDK's position discontinuity event, as queued for the analytics listeners. */
public final class DiscontinuityEvent {
    public final EventTime eventTime;
    public final int reason;
    public final PositionSnapshot oldPosition;
    public final PositionSnapshot newPosition;

    public DiscontinuityEvent(EventTime eventTime, int reason, PositionSnapshot oldPosition, PositionSnapshot newPosition) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }
}
