package app.ads2;

/** Stand-in for the ad SDK's generated factory of the request's scheduler: see ModuleProvider. */
public final class SchedulerProviderFactory extends ModuleProvider {
    public SchedulerProviderFactory(Object... inputs) {
        super(inputs);
    }
}
