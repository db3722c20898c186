package app.ads2;

/** Stand-in for the ad SDK's generated factory of the request's clock: see ModuleProvider. */
public final class ClockProviderFactory extends ModuleProvider {
    public ClockProviderFactory(Object... inputs) {
        super(inputs);
    }
}
