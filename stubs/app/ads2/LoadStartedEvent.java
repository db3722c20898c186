package app.ads2;

/** Stand-in for the ad SDK's load started event, as queued for the analytics listeners. */
public final class LoadStartedEvent {
    public final EventTime eventTime;
    public final LoadInfo loadInfo;
    public final LoadData loadData;

    public LoadStartedEvent(EventTime eventTime, LoadInfo loadInfo, LoadData loadData) {
        this.eventTime = eventTime;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
    }
}
