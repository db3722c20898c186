package app.ads2;

import java.io.IOException;

/** Stand-in for the ad SDK's load error event, as queued for the analytics listeners. */
public final class LoadErrorEvent {
    public final EventTime eventTime;
    public final LoadInfo loadInfo;
    public final LoadData loadData;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorEvent(EventTime eventTime, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        this.eventTime = eventTime;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }
}
