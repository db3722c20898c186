package app.ads2;

/** Stand-in for the ad SDK's value changed (audio attributes, cues) event, as queued for the analytics listeners. */
public final class ValueChangedEvent {
    public final EventTime eventTime;
    public final Object value;
    public final int kind;

    public ValueChangedEvent(EventTime eventTime, Object value, int kind) {
        this.eventTime = eventTime;
        this.value = value;
        this.kind = kind;
    }
}
