package app.ads2;

/** Stand-in for the ad SDK's generated factory of the signals config: see ModuleProvider. */
public final class SignalsProviderFactory extends ModuleProvider {
    public SignalsProviderFactory(Object... inputs) {
        super(inputs);
    }
}
