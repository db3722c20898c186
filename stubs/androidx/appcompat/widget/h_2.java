package androidx.appcompat.widget;

import app.ads2.EventTime;
import app.ads2.SelectionParameters;

/** Stand-in for the ad SDK's track selection changed (reached under this short name) event, as queued for the analytics listeners. */
public final class h_2 {
    public final EventTime eventTime;
    public final SelectionParameters parameters;

    public h_2(EventTime eventTime, SelectionParameters parameters) {
        this.eventTime = eventTime;
        this.parameters = parameters;
    }
}
