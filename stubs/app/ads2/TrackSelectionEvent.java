package app.ads2;

/** Stand-in for the ad SDK's track selection changed event, as queued for the analytics listeners. */
public final class TrackSelectionEvent {
    public final EventTime eventTime;
    public final SelectionParameters parameters;

    public TrackSelectionEvent(EventTime eventTime, SelectionParameters parameters) {
        this.eventTime = eventTime;
        this.parameters = parameters;
    }
}
