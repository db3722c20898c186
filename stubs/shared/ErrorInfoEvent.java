package shared;

import app.ads2.ErrorInfo;
import app.ads2.EventTime;

/** Stand-in for the ad SDK's player error changed event, as queued for the analytics listeners. */
public final class ErrorInfoEvent {
    public final EventTime eventTime;
    public final ErrorInfo error;

    public ErrorInfoEvent(EventTime eventTime, ErrorInfo error) {
        this.eventTime = eventTime;
        this.error = error;
    }
}
