package app.ads2;

/** Stand-in for the ad SDK's upstream discarded event, as queued for the analytics listeners. */
public final class UpstreamDiscardedEvent {
    public final EventTime eventTime;
    public final LoadData loadData;
    public final int kind;

    public UpstreamDiscardedEvent(EventTime eventTime, LoadData loadData, int kind) {
        this.eventTime = eventTime;
        this.loadData = loadData;
        this.kind = kind;
    }
}
