package app.ads2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Stand-in for the ad SDK's listenable future: the result of a task handed to a TaskExecutor. */
public final class PendingTask {
    public final Future<?> future;

    public PendingTask(Future<?> future) {
        this.future = future;
    }

    public Object get() throws ExecutionException, InterruptedException {
        return future.get();
    }
}
