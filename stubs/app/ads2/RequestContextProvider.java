package app.ads2;

/** Stand-in for the ad SDK's provider of the request context: provides the context it was given. */
public final class RequestContextProvider implements ValueProvider {
    public final Object context;

    public RequestContextProvider(Object context) {
        this.context = context;
    }

    public Object provideContext() {
        return context;
    }

    @Override
    public Object get() {
        return provideContext();
    }
}
