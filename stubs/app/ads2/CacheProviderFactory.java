package app.ads2;

/** Stand-in for the ad SDK's generated factory of the request cache: see ModuleProvider. */
public final class CacheProviderFactory extends ModuleProvider {
    public CacheProviderFactory(Object... inputs) {
        super(inputs);
    }
}
