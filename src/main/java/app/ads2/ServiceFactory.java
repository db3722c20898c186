/*
 * Factory for ScheduledSignalSource: each get builds a new instance, taking the executor from
 * SharedExecutors.BACKGROUND and the other arguments from the stored providers.
 */
package app.ads2;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Creates a {@link ScheduledSignalSource} from its providers.
 */
public final class ServiceFactory implements ValueFactory {

    /**
     * Each get call asks these providers again, so fresh values flow into every new source unless
     * a provider caches.
     */
    public final ValueProvider schedulerProvider;
    public final ValueProvider nameProvider;
    public final ValueProvider monitorProvider;
    public final ValueProvider contextProvider;
    public final ValueProvider requestContextProvider;
    public final ValueProvider monitorConfigProvider;
    public final ValueProvider settingsProvider;

    // The first provider is accepted but not used.
    public ServiceFactory(ValueProvider baseProvider, ValueProvider schedulerProvider, ValueProvider nameProvider,
            ValueProvider monitorProvider, ValueProvider contextProvider, ValueProvider requestContextProvider,
            ValueProvider monitorConfigProvider, ValueProvider settingsProvider) {
        this.schedulerProvider = schedulerProvider;
        this.nameProvider = nameProvider;
        this.monitorProvider = monitorProvider;
        this.contextProvider = contextProvider;
        this.requestContextProvider = requestContextProvider;
        this.monitorConfigProvider = monitorConfigProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // The executor comes from a static field, not from any provider; a null field fails here
        // with the given message.
        TaskExecutor dependency = SharedExecutors.BACKGROUND;
        Objects.requireNonNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
        // requestContextProvider is not asked for get(). It must be a RequestContextProvider, and
        // its provideContext() value is passed, or a ClassCastException is thrown.
        return new ScheduledSignalSource(
                dependency,
                (ScheduledExecutorService) schedulerProvider.get(),
                (String) nameProvider.get(),
                (Monitor) monitorProvider.get(),
                (Context) contextProvider.get(),
                ((RequestContextProvider) requestContextProvider).provideContext(),
                (MonitorConfig) monitorConfigProvider.get(),
                (Settings) settingsProvider.get());
    }

}
