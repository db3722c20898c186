package app.ads2;

/** Stand-in for the ad SDK's metadata changed event, as queued for the analytics listeners. */
public final class MetadataEvent {
    public final EventTime eventTime;
    public final MetadataInfo metadata;

    public MetadataEvent(EventTime eventTime, MetadataInfo metadata) {
        this.eventTime = eventTime;
        this.metadata = metadata;
    }
}
