package inject;

/** Stand-in for the ad SDK's executor injection module. */
public final class ExecutorModules {
    public static final ExecutorModules EXECUTOR_MODULE = new ExecutorModules();
}
