package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** Stand-in for the ad SDK's listening executor: runs tasks and hands back their PendingTask. */
public final class TaskExecutor {
    public final ExecutorService executor;

    public TaskExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    public PendingTask submit(Callable<?> task) {
        return new PendingTask(executor.submit(task));
    }
}
