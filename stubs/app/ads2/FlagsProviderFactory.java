package app.ads2;

/** Stand-in for the ad SDK's generated factory of the request flags: see ModuleProvider. */
public final class FlagsProviderFactory extends ModuleProvider {
    public FlagsProviderFactory(Object... inputs) {
        super(inputs);
    }
}
