package app.ads2;

import java.util.Set;

/** Stand-in for the ad SDK's listener-set callback, run for each listener after a flush with the ids just sent. */
public interface FlushListener {
    void onFlushed(Object listener, Set<Integer> eventIds);
}
