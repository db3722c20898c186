package app.ads2;

/** Stand-in for the ad SDK's provider of its background executor. */
public final class BackgroundExecutorProvider {
    public static final ValueProvider INSTANCE = new ModuleProvider(SharedExecutors.BACKGROUND) {
        @Override
        public Object get() {
            return inputs[0];
        }
    };
}
