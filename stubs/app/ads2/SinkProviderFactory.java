package app.ads2;

/** Stand-in for the ad SDK's generated factory of the event sink: see ModuleProvider. */
public final class SinkProviderFactory extends ModuleProvider {
    public SinkProviderFactory(Object... inputs) {
        super(inputs);
    }
}
