/*
 * Converts player, load and error callbacks into timestamped events and passes them to a listener
 * set. Each callback picks a period to stamp against: the period named in the callback, the
 * tracker's current, reading or playing period, or the period carried by an error. It builds an
 * EventTime through eventTimeFor or generateEventTime, stores it in eventMap under the event's id,
 * then queues and flushes the event. setPlayer must run before any callback, because every path
 * that builds an event time dereferences the player. Discontinuity and timeline callbacks first
 * refresh the tracker's current period, so the stamped time reflects the new state.
 */
package app.ads2;

import android.os.Looper;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.zzbr;
import com.google.android.gms.internal.ads.zzgu;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/**
 * Turns player and load callbacks into timed events, records the last event time per
 * event id and dispatches the events to the registered listeners.
 */
public final class AnalyticsCollector implements PlaybackAnalytics {

    /**
     * Source of the elapsed-realtime stamp on every EventTime and of the handler created in
     * setPlayer.
     */
    public final SystemClockSource clock;
    /**
     * Shared period object handed to getPeriodByUid in eventTimeFor and to the tracker, rather
     * than a fresh object per lookup.
     */
    public final TimelinePeriod period;
    /**
     * Shared window object handed to getWindow when stamping a window that is not the current one.
     */
    public final TimelineWindow window;
    /**
     * Holds the period queue, the reading, playing and current period ids, and a map from period
     * id to timeline that decides whether a period id is known.
     */
    public final PeriodQueueTracker mediaTracker;
    /**
     * Keyed by event id and holding the latest EventTime for that id; each callback overwrites its
     * own entry, so ids shared by two callbacks keep only the newer time.
     */
    public final SparseArray eventMap;
    /**
     * Replaced in setPlayer; callbacks read this field at call time, so events go to whichever
     * listener set is current.
     */
    public EventListeners listeners;
    public HandlerWrapper handler;
    /**
     * Cleared by onPositionDiscontinuity when the reason is 1.
     */
    public boolean released;
    /**
     * Null until setPlayer; the event-time methods throw NullPointerException while it is still
     * null.
     */
    public PlayerState player;

    public AnalyticsCollector(SystemClockSource clock) {
        this.clock = Objects.requireNonNull(clock);
        // Until setPlayer runs, listeners are bound to the looper from
        // PlatformUtil.currentLooper() and use the no-op default adapter.
        this.listeners = new EventListeners(
                new CopyOnWriteArraySet(),
                PlatformUtil.currentLooper(),
                clock,
                defaults.ListenerDefaults.NO_OP);
        this.period = new TimelinePeriod();
        this.window = new TimelineWindow();
        // The tracker receives the same period object this class uses for its own lookups.
        this.mediaTracker = new PeriodQueueTracker(period);
        this.eventMap = new SparseArray();
    }

    public final void setPlayer(PlayerState player, Looper looper) {
        // A player may be set again only while the tracker's queue is empty; otherwise checkState
        // rejects the call.
        Checks.checkState(this.player == null
                || mediaTracker.queue.isEmpty());
        this.player = Objects.requireNonNull(player);
        // A handler on the player's looper, built by the clock, so the clock stays the single
        // source of timing.
        this.handler = clock.createHandler(looper, null);
        final EventListeners oldListeners = this.listeners;
        dispatch.PlayerEventsAdapter eventsAdapter = new dispatch.PlayerEventsAdapter(this, player, 3);
        // Keeps the existing listener collection and clock but rebinds them to the player's looper
        // and to an adapter that wraps this collector and the player.
        this.listeners = new EventListeners(
                oldListeners.listeners,
                looper,
                oldListeners.clock,
                eventsAdapter);
    }

    public final EventTime mediaPeriodEventTime(int windowIndex, PeriodId mediaPeriodId) {
        PlayerState player = this.player;
        Objects.requireNonNull(player);
        // A known period id (one with a timeline in the tracker) is stamped against its own
        // timeline; an unknown id is stamped against the empty timeline, which makes
        // generateEventTime drop the id.
        if (mediaPeriodId != null) {
            return mediaTracker.timelines.get(mediaPeriodId) != null ? eventTimeFor(mediaPeriodId)
                    : generateEventTime(MediaTimeline.EMPTY, windowIndex, mediaPeriodId);
        } else {
            MediaTimeline timeline = player.getCurrentTimeline();
            // With no period id the current timeline is used, unless windowIndex is past its end;
            // for example windowIndex 3 with 2 windows falls back to the empty timeline.
            return generateEventTime(windowIndex >= timeline.getWindowCount() ? MediaTimeline.EMPTY
                    : timeline, windowIndex, null);
        }
    }

    @RequiresNonNull("player")
    public final EventTime generateEventTime(MediaTimeline timeline, int windowIndex, PeriodId mediaPeriodId) {
        // An empty timeline cannot hold a period, so the id is discarded and the event is treated
        // as content rather than ad.
        PeriodId periodId = timeline.isEmpty() ? null : mediaPeriodId;
        long now = this.clock.elapsedRealtime();
        // The event describes the player's current window only if both the timeline and the window
        // index match what the player reports now.
        boolean isCurrentWindow = timeline.equals(this.player.getCurrentTimeline())
                && windowIndex == this.player.getCurrentWindowIndex();
        long position = 0L;
        // Position rules: an ad gets the live position only when that exact ad group and ad index
        // are playing, otherwise 0; content in the current window gets the content position; any
        // other non-empty window gets usToMs(0).
        if (periodId != null && periodId.isAd()) {
            // Ad positions are only known while that ad is playing.
            if (isCurrentWindow && this.player.getCurrentAdGroupIndex() == periodId.adGroupIndex
                    && this.player.getCurrentAdIndex() == periodId.adIndex) {
                position = this.player.getCurrentPosition();
            }
        } else if (isCurrentWindow) {
            position = this.player.getContentPosition();
        } else if (!timeline.isEmpty()) {
            // Looks up the window into the shared window object and fails with
            // NullPointerException if the lookup returns null.
            Objects.requireNonNull(timeline.getWindow(windowIndex, window, 0L));
            position = PlatformUtil.usToMs(0L);
        }
        PeriodId currentPeriodId = mediaTracker.currentPeriodId;
        // Besides the event's own timeline, window, period and position, the EventTime records the
        // player's current timeline, window, tracked current period, position and total buffered
        // duration at the same moment.
        return new EventTime(now, timeline, windowIndex, periodId, position, player.getCurrentTimeline(),
                this.player.getCurrentWindowIndex(), currentPeriodId, this.player.getCurrentPosition(),
                this.player.getTotalBufferedDuration());
    }

    public final EventTime eventTimeFor(PeriodId mediaPeriodId) {
        Objects.requireNonNull(this.player);
        // A null id or an id the tracker has no timeline for falls back to stamping the current
        // window with no period.
        MediaTimeline timeline = mediaPeriodId == null ? null : mediaTracker.timelines.get(mediaPeriodId);
        if (mediaPeriodId == null || timeline == null) {
            int windowIndex = this.player.getCurrentWindowIndex();
            MediaTimeline current = this.player.getCurrentTimeline();
            // Guards against a window index past the end of the current timeline by stamping
            // against the empty timeline.
            if (windowIndex >= current.getWindowCount()) {
                current = MediaTimeline.EMPTY;
            }
            return generateEventTime(current, windowIndex, null);
        }
        // For a known period, the window index comes from resolving the period's uid in its stored
        // timeline, so the stamp follows the period even when it is not in the current window.
        return generateEventTime(timeline, timeline.getPeriodByUid(mediaPeriodId.periodUid, this.period).windowIndex,
                mediaPeriodId);
    }

    /**
     * Stamps against the period the tracker records as being read, which can run ahead of the
     * playing period.
     */
    public final EventTime bufferingEventTime() {
        return eventTimeFor(mediaTracker.readingPeriodId);
    }

    public final EventTime playingEventTime() {
        return eventTimeFor(mediaTracker.playingPeriodId);
    }

    public final EventTime currentEventTime() {
        return eventTimeFor(mediaTracker.currentPeriodId);
    }

    /**
     * Uses the period carried by the exception when it is a zzgu whose t field is set; every other
     * error is stamped against the current period.
     */
    public final EventTime errorEventTime(zzbr playbackException) {
        BasePeriodId basePeriodId;
        if ((playbackException instanceof zzgu)
                && (basePeriodId = ((zzgu) playbackException).t) != null) {
            return eventTimeFor(new PeriodId(basePeriodId));
        } else {
            return currentEventTime();
        }
    }

    @Override
    public final void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadEventInfo, LoadData mediaLoadData) {
        // Load callbacks stamp against the period named in the callback, so a load for a period
        // queued ahead is timed for that period, not the current one.
        EventTime eventTime = mediaPeriodEventTime(windowIndex, periodId);
        LoadCompletedEvent event = new LoadCompletedEvent(eventTime, loadEventInfo, mediaLoadData);
        // The stamp is recorded in eventMap before the event is queued, and flushEvents runs right
        // after queueing, so each callback sends its event at once instead of batching it.
        this.eventMap.put(1000, eventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(1000, event);
        listeners.flushEvents();
    }

    @Override
    public final void onLoadError(int windowIndex, PeriodId periodId, LoadInfo loadEventInfo, LoadData mediaLoadData,
                                  IOException error, boolean wasCanceled) {
        EventTime eventTime = mediaPeriodEventTime(windowIndex, periodId);
        LoadErrorEvent event = new LoadErrorEvent(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled);
        this.eventMap.put(1003, eventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(1003, event);
        listeners.flushEvents();
    }

    @Override
    public final void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadEventInfo, LoadData mediaLoadData) {
        EventTime eventTime = mediaPeriodEventTime(windowIndex, periodId);
        LoadStartedEvent event = new LoadStartedEvent(eventTime, loadEventInfo, mediaLoadData);
        this.eventMap.put(1001, eventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(1001, event);
        listeners.flushEvents();
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, PeriodId periodId, LoadData mediaLoadData) {
        EventTime eventTime = mediaPeriodEventTime(windowIndex, periodId);
        UpstreamDiscardedEvent event = new UpstreamDiscardedEvent(eventTime, mediaLoadData, 2);
        this.eventMap.put(1004, eventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(1004, event);
        listeners.flushEvents();
    }

    @Override
    public final void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo loadEventInfo, LoadData mediaLoadData) {
        EventTime eventTime = mediaPeriodEventTime(windowIndex, periodId);
        LoadCanceledEvent event = new LoadCanceledEvent(eventTime, loadEventInfo, mediaLoadData);
        this.eventMap.put(1002, eventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(1002, event);
        listeners.flushEvents();
    }


    @Override
    public final void onPlayerErrorSnapshot(zzbr error) {
        // Uses the same id 10 as onPlayerError, so whichever of the two runs later owns the
        // eventMap entry.
        EventTime eventTime = errorEventTime(error);
        ErrorSnapshotEvent event = new ErrorSnapshotEvent(eventTime, error, 2);
        this.eventMap.put(10, eventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(10, event);
        listeners.flushEvents();
    }

    @Override
    public final void onPositionDiscontinuity(PositionSnapshot oldPosition, PositionSnapshot newPosition, int reason) {
        // Reason 1 is the only discontinuity reason that clears the released flag.
        if (reason == 1) {
            this.released = false;
        }
        PeriodQueueTracker tracker = this.mediaTracker;
        PlayerState player = this.player;
        Objects.requireNonNull(player);
        // Recomputes the current period before stamping; without this the event would be timed
        // against the period from before the jump.
        tracker.currentPeriodId = PeriodQueueTracker.findCurrentPeriod(player, tracker.queue,
                tracker.playingPeriodId, tracker.period);
        EventTime eventTime = currentEventTime();
        DiscontinuityEvent event = new DiscontinuityEvent(eventTime, reason, oldPosition, newPosition);
        this.eventMap.put(11, eventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(11, event);
        listeners.flushEvents();
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributesInfo audioAttributes) {
        EventTime eventTime = currentEventTime();
        ValueChangedEvent event = new ValueChangedEvent(eventTime, audioAttributes, 4);
        this.eventMap.put(14, eventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(14, event);
        listeners.flushEvents();
    }

    @Override
    public final void onMetadataChanged(MetadataInfo mediaMetadata) {
        EventTime currentEventTime = currentEventTime();
        MetadataEvent event = new MetadataEvent(currentEventTime, mediaMetadata);
        this.eventMap.put(13, currentEventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(13, event);
        listeners.flushEvents();
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        EventTime currentEventTime = currentEventTime();
        PlayWhenReadyEvent event = new PlayWhenReadyEvent(currentEventTime, 7);
        // Shares id -1 with onPlayerReleased, so these two overwrite each other's eventMap entry.
        this.eventMap.put(-1, currentEventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(-1, event);
        listeners.flushEvents();
    }

    @Override
    public final void onRepeatStateChanged(int repeatState) {
        EventTime eventTime = currentEventTime();
        RepeatStateEvent event = new RepeatStateEvent(eventTime, repeatState);
        this.eventMap.put(4, eventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(4, event);
        listeners.flushEvents();
    }

    @Override
    public final void onCuesChanged(CueList cues) {
        EventTime eventTime = currentEventTime();
        ValueChangedEvent event = new ValueChangedEvent(eventTime, cues, 3);
        this.eventMap.put(12, eventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(12, event);
        listeners.flushEvents();
    }

    @Override
    public final void onPlaybackStateChanged(boolean playWhenReady, int playbackState) {
        EventTime currentEventTime = currentEventTime();
        state.PlaybackStateEvent event = new state.PlaybackStateEvent(currentEventTime, 11);
        this.eventMap.put(5, currentEventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(5, event);
        listeners.flushEvents();
    }

    @Override
    public final void onPlayerErrorChanged(ErrorInfo playbackException) {
        EventTime currentEventTime = currentEventTime();
        shared.ErrorInfoEvent event = new shared.ErrorInfoEvent(currentEventTime, playbackException);
        this.eventMap.put(2, currentEventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(2, event);
        listeners.flushEvents();
    }

    @Override
    public final void onPlaybackSuppressionChanged(int reason,
                                                   boolean isSuppressed) {
        EventTime eventTime = currentEventTime();
        FlagChangedEvent event = new FlagChangedEvent(eventTime, 0);
        this.eventMap.put(30, eventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(30, event);
        listeners.flushEvents();
    }

    @Override
    public final void onPlayerError(zzbr playbackException) {
        EventTime eventTime = errorEventTime(playbackException);
        PlayerErrorEvent event = new PlayerErrorEvent(eventTime, playbackException);
        this.eventMap.put(10, eventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(10, event);
        listeners.flushEvents();
    }

    @Override
    public final void onTrackSelectionChanged(SelectionParameters trackSelectionParameters) {
        EventTime currentEventTime = currentEventTime();
        TrackSelectionEvent event = new TrackSelectionEvent(currentEventTime, trackSelectionParameters);
        this.eventMap.put(29, currentEventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(29, event);
        listeners.flushEvents();
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        EventTime currentEventTime = currentEventTime();
        playback.RepeatModeEvent event = new playback.RepeatModeEvent(currentEventTime, 6);
        this.eventMap.put(6, currentEventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(6, event);
        listeners.flushEvents();
    }

    @Override
    public final void onMediaItemTransition(ItemInfo mediaItem, int reason) {
        EventTime eventTime = currentEventTime();
        items.MediaItemEvent event = new items.MediaItemEvent(eventTime, mediaItem);
        this.eventMap.put(1, eventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(1, event);
        listeners.flushEvents();
    }

    @Override
    public final void onDeviceInfoChanged(DeviceDetails deviceInfo) {
        // Device-info, video-size, volume and skip-silence events are stamped against the reading
        // period rather than the current one.
        EventTime bufferingEventTime = eventTimeFor(mediaTracker.readingPeriodId);
        DeviceInfoEvent event = new DeviceInfoEvent(bufferingEventTime, deviceInfo, 4);
        this.eventMap.put(25, bufferingEventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(25, event);
        listeners.flushEvents();
    }

    @Override
    public final void onVideoSizeChanged(int w, int h) {
        EventTime eventTime = eventTimeFor(mediaTracker.readingPeriodId);
        SurfaceSizeEvent event = new SurfaceSizeEvent(eventTime, 4);
        this.eventMap.put(24, eventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(24, event);
        listeners.flushEvents();
    }

    @Override
    public final void onVolumeChanged(float volume) {
        EventTime eventTime = bufferingEventTime();
        volume.VolumeEvent event = new volume.VolumeEvent(eventTime, 5);
        this.eventMap.put(22, eventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(22, event);
        listeners.flushEvents();
    }

    @Override
    public final void onShuffleModeChanged(boolean shuffleModeEnabled) {
        EventTime currentEventTime = currentEventTime();
        ShuffleModeEvent event = new ShuffleModeEvent(currentEventTime, 7);
        this.eventMap.put(7, currentEventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(7, event);
        listeners.flushEvents();
    }

    @Override
    public final void onSkipSilenceChanged(boolean skipSilence) {
        EventTime bufferingEventTime = bufferingEventTime();
        audio.SkipSilenceEvent event = new audio.SkipSilenceEvent(bufferingEventTime, 8);
        this.eventMap.put(23, bufferingEventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(23, event);
        listeners.flushEvents();
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        EventTime eventTime = currentEventTime();
        FlagChangedEvent event = new FlagChangedEvent(eventTime, 1);
        this.eventMap.put(3, eventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(3, event);
        listeners.flushEvents();
    }

    @Override
    public final void onTimelineSnapshot(MediaTimeline timeline, int reason) {
        PeriodQueueTracker tracker = this.mediaTracker;
        PlayerState player = this.player;
        Objects.requireNonNull(player);
        // Refreshes the current period and then rebuilds the tracker's timeline map from the
        // player's current timeline (not from the timeline argument) before stamping, so period
        // ids stay resolvable after a timeline change.
        tracker.currentPeriodId = PeriodQueueTracker.findCurrentPeriod(player, tracker.queue,
                tracker.playingPeriodId, tracker.period);
        tracker.updateTimelines(player.getCurrentTimeline());
        EventTime eventTime = currentEventTime();
        tracking.TimelineEvent event = new tracking.TimelineEvent(eventTime, 7);
        this.eventMap.put(0, eventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(0, event);
        listeners.flushEvents();
    }

    @Override
    public final void onPlayerReleased() {
        // Stamped against the current period and sent under id -1.
        EventTime currentEventTime = currentEventTime();
        PlayerReleasedEvent event = new PlayerReleasedEvent(currentEventTime, 3);
        this.eventMap.put(-1, currentEventTime);
        EventListeners listeners = this.listeners;
        listeners.queueEvent(-1, event);
        listeners.flushEvents();
    }
}
