package app.ads2;

/** Stand-in for the ad SDK's generated factory of the ad loader: see ModuleProvider. */
public final class LoaderProviderFactory extends ModuleProvider {
    public LoaderProviderFactory(Object... inputs) {
        super(inputs);
    }
}
