package state;

import app.ads2.EventTime;

/** Stand-in for the ad SDK's playback state changed event, as queued for the analytics listeners. */
public final class PlaybackStateEvent {
    public final EventTime eventTime;
    public final int kind;

    public PlaybackStateEvent(EventTime eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }
}
