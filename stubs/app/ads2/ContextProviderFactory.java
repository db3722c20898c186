package app.ads2;

/** Stand-in for the ad SDK's generated factory of the request's context: see ModuleProvider. */
public final class ContextProviderFactory extends ModuleProvider {
    public ContextProviderFactory(Object... inputs) {
        super(inputs);
    }
}
