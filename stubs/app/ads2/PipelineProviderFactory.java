package app.ads2;

/** Stand-in for the ad SDK's generated factory of the stages of a request pipeline: see ModuleProvider. */
public final class PipelineProviderFactory extends ModuleProvider {
    public PipelineProviderFactory(Object... inputs) {
        super(inputs);
    }
}
