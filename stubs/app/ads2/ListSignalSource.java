package app.ads2;

import java.util.List;

/** Stand-in for the ad SDK's request-entries signal source: what it is built from. */
public final class ListSignalSource {
    public final SignalOptions options;
    public final TaskExecutor executor;
    public final List<?> entries;

    public ListSignalSource(SignalOptions options, TaskExecutor executor, List<?> entries) {
        this.options = options;
        this.executor = executor;
        this.entries = entries;
    }
}
