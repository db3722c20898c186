package app.ads2;

import java.util.concurrent.Executors;

/** Stand-in for the ad SDK's shared executors: the one background executor. */
public final class SharedExecutors {
    public static final TaskExecutor BACKGROUND = new TaskExecutor(Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "AdBackground");
        thread.setDaemon(true);
        return thread;
    }));
}
