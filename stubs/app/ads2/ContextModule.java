package app.ads2;

/** Stand-in for the ad SDK's context injection module: the context a service graph is built for. */
public class ContextModule {
    public final android.content.Context context;

    public ContextModule(android.content.Context context) {
        this.context = context;
    }
}
