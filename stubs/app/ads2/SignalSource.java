package app.ads2;

/** Stand-in for the ad SDK's signal source: an id and a task that yields its SignalWriter. */
public interface SignalSource {
    int getId();

    PendingTask provide();
}
