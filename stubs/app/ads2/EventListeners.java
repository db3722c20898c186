package app.ads2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the ad SDK's listener set: queued events go to every AnalyticsListener in the set
 * on a flush, on its looper's thread, and then the flush listener hears of the ids sent.
 */
public final class EventListeners {
    public final CopyOnWriteArraySet listeners;
    public final Looper looper;
    public final SystemClockSource clock;
    public final FlushListener flushListener;
    private final ArrayDeque<Object[]> queue = new ArrayDeque<>();

    public EventListeners(CopyOnWriteArraySet listeners, Looper looper, SystemClockSource clock,
            FlushListener flushListener) {
        this.listeners = listeners;
        this.looper = looper;
        this.clock = clock;
        this.flushListener = flushListener;
    }

    public synchronized void queueEvent(int eventId, Object event) {
        queue.add(new Object[] {eventId, event});
    }

    public void flushEvents() {
        if (Looper.myLooper() != looper) {
            new Handler(looper).post(this::flushEvents);
            return;
        }
        Set<Integer> ids = new LinkedHashSet<>();
        Object[] queued;
        while ((queued = poll()) != null) {
            ids.add((Integer) queued[0]);
            for (Object listener : listeners) {
                ((AnalyticsListener) listener).onEvent((Integer) queued[0], queued[1]);
            }
        }
        if (!ids.isEmpty()) {
            for (Object listener : listeners) {
                flushListener.onFlushed(listener, ids);
            }
        }
    }

    private synchronized Object[] poll() {
        return queue.poll();
    }
}
