package app.ads2;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the ad SDK's scheduled signal source: what it is built from. */
public final class ScheduledSignalSource {
    public final TaskExecutor executor;
    public final ScheduledExecutorService scheduler;
    public final String name;
    public final Monitor monitor;
    public final Context context;
    public final Object requestContext;
    public final MonitorConfig config;
    public final Settings settings;

    public ScheduledSignalSource(TaskExecutor executor, ScheduledExecutorService scheduler, String name, Monitor monitor,
            Context context, Object requestContext, MonitorConfig config, Settings settings) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.name = name;
        this.monitor = monitor;
        this.context = context;
        this.requestContext = requestContext;
        this.config = config;
        this.settings = settings;
    }
}
