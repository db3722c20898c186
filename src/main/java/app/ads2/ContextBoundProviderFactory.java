/*
 * Signal source with id 39; each provide call submits a ContextSignalTask that holds this source,
 * giving the task access to the stored context.
 */
package app.ads2;

import android.content.Context;

/**
 * Signal source 39: submits a task bound to this source's context.
 */
public final class ContextBoundProviderFactory implements SignalSource {
    public final TaskExecutor dependency;
    public final Context context;

    public ContextBoundProviderFactory(TaskExecutor dependency, Context context) {
        this.dependency = dependency;
        this.context = context;
    }

    @Override
    public int getId() {
        return 39;
    }

    @Override
    public PendingTask provide() {
        // A new task is created on every call, and the pending result comes straight from the
        // executor.
        return dependency.submit(new ContextSignalTask(this));
    }

}
