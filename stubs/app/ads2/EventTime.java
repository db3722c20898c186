/*
 * Holds one analytics event's clock time, timelines, windows, periods and positions; equals and
 * hashCode stay Object's identity in this stub, unlike ExoPlayer's EventTime, which compares every
 * field.
 */
package app.ads2;

/** Stand-in for the ad SDK's analytics event time: when and where in playback an event happened. */
public final class EventTime {
    public final long realtimeMs;
    public final MediaTimeline timeline;
    public final int windowIndex;
    public final PeriodId periodId;
    public final long eventPlaybackPositionMs;
    public final MediaTimeline currentTimeline;
    public final int currentWindowIndex;
    public final PeriodId currentPeriodId;
    public final long currentPlaybackPositionMs;
    public final long totalBufferedDurationMs;

    public EventTime(long realtimeMs, MediaTimeline timeline, int windowIndex, PeriodId periodId,
            long eventPlaybackPositionMs, MediaTimeline currentTimeline, int currentWindowIndex,
            PeriodId currentPeriodId, long currentPlaybackPositionMs, long totalBufferedDurationMs) {
        this.realtimeMs = realtimeMs;
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
        this.eventPlaybackPositionMs = eventPlaybackPositionMs;
        this.currentTimeline = currentTimeline;
        this.currentWindowIndex = currentWindowIndex;
        this.currentPeriodId = currentPeriodId;
        this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        this.totalBufferedDurationMs = totalBufferedDurationMs;
    }
}
