package app.ads2;

/**
 * Signal source 24: submits a fixed task to the executor.
 */
public final class FixedSignalSource implements SignalSource {
    public final TaskExecutor dependency;

    public FixedSignalSource(TaskExecutor dependency) {
        this.dependency = dependency;
    }

    @Override
    public int getId() {
        return 24;
    }

    @Override
    public PendingTask provide() {
        // Each call submits a new task for the shared StaticSignalTask.INSTANCE.
        return dependency.submit(StaticSignalTask.INSTANCE);
    }

}
