package app.ads2;

/** Stand-in for the ad SDK's app-wide injection component: the providers a request graph draws on. */
public class AppComponent {
    public final ValueProvider configProvider;
    public final ValueProvider contextProvider;
    public final ValueProvider executorProvider;
    public final ValueProvider clockSourceProvider;

    public AppComponent(ValueProvider configProvider, ValueProvider contextProvider, ValueProvider executorProvider,
            ValueProvider clockSourceProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.clockSourceProvider = clockSourceProvider;
    }
}
