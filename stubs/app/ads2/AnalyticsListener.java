package app.ads2;

import java.util.Set;

/** Stand-in for the ad SDK's analytics listener: each event with its id, then the ids of one flush together. */
public interface AnalyticsListener {
    void onEvent(int eventId, Object event);

    void onEvents(PlayerState player, Set<Integer> eventIds);
}
