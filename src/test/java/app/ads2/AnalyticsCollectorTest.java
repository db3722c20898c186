/*
 * Checks that AnalyticsCollector turns player callbacks into events stamped with an EventTime and
 * passes them to its listeners. The stamp is built from a fake PlayerState whose positions are
 * fixed. The player has to be set before events arrive, and setting it a second time is refused.
 */
package app.ads2;

import static org.junit.Assert.*;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsCollectorTest {

    /**
     * A fake player with fixed values: current position 500, content position 400 and buffered
     * 900. Window 1 is current. adGroup -1 means no ad is playing, and the same value serves as
     * the ad index.
     */
    static class Player implements PlayerState {
        MediaTimeline timeline = new MediaTimeline("p0", "p1");
        int window = 1;
        int adGroup = -1;

        public MediaTimeline getCurrentTimeline() { return timeline; }
        public int getCurrentWindowIndex() { return window; }
        public int getCurrentAdGroupIndex() { return adGroup; }
        public int getCurrentAdIndex() { return adGroup; }
        public long getCurrentPosition() { return 500; }
        public long getContentPosition() { return 400; }
        public long getTotalBufferedDuration() { return 900; }
    }

    @Test
    public void playerCallbacksBecomeTimedEventsForTheListeners() {
        List<Object> events = new ArrayList<>();
        List<Set<Integer>> flushes = new ArrayList<>();
        AnalyticsCollector collector = new AnalyticsCollector(new SystemClockSource());
        collector.listeners.listeners.add(new AnalyticsListener() {
            public void onEvent(int eventId, Object event) { events.add(eventId); events.add(event); }
            public void onEvents(PlayerState player, Set<Integer> eventIds) { flushes.add(eventIds); }
        });
        Player player = new Player();
        collector.setPlayer(player, Looper.getMainLooper());

        // Window 1 is the player's current window, so this event gets content position 400. Window
        // 0 is not current, so it gets 0.
        collector.onLoadCompleted(1, null, new LoadInfo(), new LoadData());
        collector.onLoadStarted(0, null, new LoadInfo(), new LoadData());
        // events holds id and event in turns: index 0 and 1 are the first callback, and index 2
        // and 3 the second.
        assertEquals(1000, events.get(0));
        EventTime current = ((LoadCompletedEvent) events.get(1)).eventTime;
        assertEquals(400, current.eventPlaybackPositionMs);
        assertEquals(900, current.totalBufferedDurationMs);
        assertEquals(0, ((LoadStartedEvent) events.get(3)).eventTime.eventPlaybackPositionMs);
        // The first onEvents flush holds only the first event's id.
        assertEquals(Set.of(1000), flushes.get(0));

        // An ad period gets the player's position only while that ad plays.
        PeriodId ad = new PeriodId("p1", 0, 0);
        // The ad period is put in the tracker's queue and timeline map so the collector can
        // resolve it.
        collector.mediaTracker.queue.add(ad);
        collector.mediaTracker.timelines.put(ad, player.timeline);
        collector.onLoadCompleted(1, ad, new LoadInfo(), new LoadData());
        assertEquals(0, ((LoadCompletedEvent) events.get(5)).eventTime.eventPlaybackPositionMs);
        // Group 0 and index 0 now match the queued ad period, so its EventTime takes the current
        // position 500 instead of 0.
        player.adGroup = 0;
        collector.onPositionDiscontinuity(new PositionSnapshot(), new PositionSnapshot(), 1);
        EventTime adTime = ((DiscontinuityEvent) events.get(7)).eventTime;
        assertEquals(ad, adTime.periodId);
        assertEquals(500, adTime.eventPlaybackPositionMs);

        assertThrows(IllegalStateException.class, () -> collector.setPlayer(player, Looper.getMainLooper()));
    }
}
