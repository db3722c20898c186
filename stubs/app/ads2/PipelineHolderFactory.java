package app.ads2;

/** Stand-in for the ad SDK's generated factory of the set of request pipelines: see ModuleProvider. */
public final class PipelineHolderFactory extends ModuleProvider {
    public PipelineHolderFactory(Object... inputs) {
        super(inputs);
    }
}
