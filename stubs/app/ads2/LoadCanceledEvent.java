package app.ads2;

/** Stand-in for the ad SDK's load canceled event, as queued for the analytics listeners. */
public final class LoadCanceledEvent {
    public final EventTime eventTime;
    public final LoadInfo loadInfo;
    public final LoadData loadData;

    public LoadCanceledEvent(EventTime eventTime, LoadInfo loadInfo, LoadData loadData) {
        this.eventTime = eventTime;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
    }
}
