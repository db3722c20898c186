package app.ads2;

/** Stand-in for the ad SDK's generated factory of the ad request: see ModuleProvider. */
public final class RequestProviderFactory extends ModuleProvider {
    public RequestProviderFactory(Object... inputs) {
        super(inputs);
    }
}
