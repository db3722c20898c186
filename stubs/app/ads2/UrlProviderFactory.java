package app.ads2;

/** Stand-in for the ad SDK's generated factory of the request's URL: see ModuleProvider. */
public final class UrlProviderFactory extends ModuleProvider {
    public UrlProviderFactory(Object... inputs) {
        super(inputs);
    }
}
