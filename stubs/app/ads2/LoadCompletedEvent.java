package app.ads2;

/** Stand-in for the ad SDK's load completed event, as queued for the analytics listeners. */
public final class LoadCompletedEvent {
    public final EventTime eventTime;
    public final LoadInfo loadInfo;
    public final LoadData loadData;

    public LoadCompletedEvent(EventTime eventTime, LoadInfo loadInfo, LoadData loadData) {
        this.eventTime = eventTime;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
    }
}
