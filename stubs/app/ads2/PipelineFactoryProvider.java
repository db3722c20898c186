package app.ads2;

/** Stand-in for the ad SDK's generated factory of the request pipeline: a Pipeline of its inputs' values. */
public final class PipelineFactoryProvider extends ModuleProvider {
    public PipelineFactoryProvider(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return new Pipeline((java.util.List<?>) super.get());
    }
}
