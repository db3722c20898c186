package app.ads2;

/** Stand-in for the ad SDK's video size changed event, as queued for the analytics listeners. */
public final class SurfaceSizeEvent {
    public final EventTime eventTime;
    public final int kind;

    public SurfaceSizeEvent(EventTime eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }
}
