package app.ads2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ad SDK's media-period queue tracker: the queued periods, the playing, reading
 * and current one, and the timeline each known period belongs to.
 */
public final class PeriodQueueTracker {
    public final TimelinePeriod period;
    public final List<PeriodId> queue = new ArrayList<>();
    public final Map<PeriodId, MediaTimeline> timelines = new HashMap<>();
    public PeriodId currentPeriodId;
    public PeriodId playingPeriodId;
    public PeriodId readingPeriodId;

    public PeriodQueueTracker(TimelinePeriod period) {
        this.period = period;
    }

    /** The queued (else the playing) period the player is in now: same window and same ad. */
    public static PeriodId findCurrentPeriod(PlayerState player, List<PeriodId> queue, PeriodId playingPeriodId,
            TimelinePeriod period) {
        List<PeriodId> candidates = new ArrayList<>(queue);
        if (playingPeriodId != null) {
            candidates.add(playingPeriodId);
        }
        MediaTimeline timeline = player.getCurrentTimeline();
        for (PeriodId id : candidates) {
            if (timeline.getPeriodByUid(id.periodUid, period).windowIndex == player.getCurrentWindowIndex()
                    && id.adGroupIndex == player.getCurrentAdGroupIndex() && id.adIndex == player.getCurrentAdIndex()) {
                return id;
            }
        }
        return null;
    }

    /** Every known period that the new timeline holds is tracked against it; the rest are dropped. */
    public void updateTimelines(MediaTimeline timeline) {
        List<PeriodId> known = new ArrayList<>(queue);
        known.add(playingPeriodId);
        known.add(readingPeriodId);
        known.add(currentPeriodId);
        timelines.clear();
        for (PeriodId id : known) {
            if (id != null && timeline.getPeriodByUid(id.periodUid, period).windowIndex != -1) {
                timelines.put(id, timeline);
            }
        }
    }
}
