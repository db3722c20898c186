package dispatch;

import java.util.Set;

import app.ads2.AnalyticsCollector;
import app.ads2.AnalyticsListener;
import app.ads2.FlushListener;
import app.ads2.PlayerState;

/** Stand-in for the ad SDK's flush listener of a collector with a player: tells each listener the player and the ids sent. */
public final class PlayerEventsAdapter implements FlushListener {
    public final AnalyticsCollector collector;
    public final PlayerState player;
    public final int kind;

    public PlayerEventsAdapter(AnalyticsCollector collector, PlayerState player, int kind) {
        this.collector = collector;
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onFlushed(Object listener, Set<Integer> eventIds) {
        ((AnalyticsListener) listener).onEvents(player, eventIds);
    }
}
