package app.ads2;

/** Stand-in for the ad SDK's generated factory of the request's I/O: see ModuleProvider. */
public final class IoProviderFactory extends ModuleProvider {
    public IoProviderFactory(Object... inputs) {
        super(inputs);
    }
}
