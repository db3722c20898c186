package app.ads2;

/** Stand-in for the ad SDK's generated factory of the request's resources: see ModuleProvider. */
public final class ResourceProviderFactory extends ModuleProvider {
    public ResourceProviderFactory(Object... inputs) {
        super(inputs);
    }
}
