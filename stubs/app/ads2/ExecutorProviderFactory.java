package app.ads2;

/** Stand-in for the ad SDK's generated factory of the request's executor: see ModuleProvider. */
public final class ExecutorProviderFactory extends ModuleProvider {
    public ExecutorProviderFactory(Object... inputs) {
        super(inputs);
    }
}
