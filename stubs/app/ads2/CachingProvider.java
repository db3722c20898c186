package app.ads2;

/** Stand-in for the ad SDK's double-check provider: asks its source once and keeps the value. */
public final class CachingProvider implements ValueProvider {
    public static final Object UNINITIALIZED = new Object();

    public final ValueProvider source;
    private volatile Object value = UNINITIALIZED;

    public CachingProvider(ValueProvider source) {
        this.source = source;
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    result = source.get();
                    value = result;
                }
            }
        }
        return result;
    }
}
