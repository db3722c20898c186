/*
 * Builds the provider graph for one request from the app component and the request module. Clock,
 * URL and context providers derived from the module are shared by the timer, loader, scheduler,
 * flags and IO factories. Four stage providers are cached and keyed by zzffy stage into a slot
 * map. The slot map feeds a cached pipeline provider, which is wrapped in a set, then a holder,
 * then the cached factory behind getPipeline. The two build methods assemble signal sources
 * straight from the request's fields.
 */
package app.ads2;

import android.content.pm.PackageInfo;

import com.google.android.gms.internal.ads.zzffy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Wires the providers of the signal pipeline for one request.
 */
public final class ServiceGraph {

    public final AppComponent appComponent;
    public final RequestModule moduleParams;

    public final ValueProvider urlProvider;
    public final ValueProvider clockProvider;
    public final ValueProvider contextProvider;
    public final ValueProvider resourceProvider;

    public final ValueProvider signalsSlot;
    public final ValueProvider buildUrlSlot;
    public final ValueProvider httpSlot;
    public final ValueProvider preProcessSlot;
    public final ValueProvider slotMap;

    public final ValueProvider pipelineProvider;
    public final ValueProvider pipelineSet;
    public final ValueProvider pipelineHolder;
    public final ValueProvider pipelineFactory;

    public final ValueProvider requestProvider;
    public final ValueProvider timerProvider;
    public final ValueProvider loaderProvider;
    public final ValueProvider executorProvider;
    public final ValueProvider schedulerProvider;
    public final ValueProvider sinkProvider;
    public final ValueProvider cacheProvider;
    public final ValueProvider flagsProvider;
    public final ValueProvider ioProvider;
    public final ValueProvider signalsProvider;

    public ServiceGraph(AppComponent appComponent, RequestModule moduleParams) {
        this.appComponent = appComponent;
        this.moduleParams = moduleParams;

        // Providers that are not already caching get wrapped so their value is created once.
        ValueProvider signals = new SignalsProviderFactory(appComponent.configProvider, 3);
        signalsProvider = !(signals instanceof CachingProvider) ? new CachingProvider(signals) : signals;
        // The URL provider reads from the request module and is shared by the request and loader
        // factories.
        urlProvider = new UrlProviderFactory(moduleParams);
        // Unlike the cached providers, this and the following factories are stored unwrapped, so
        // each get goes straight to the factory.
        requestProvider = new RequestProviderFactory(
                modules.CoreModules.URL_MODULE,
                appComponent.contextProvider,
                appComponent.executorProvider,
                BackgroundExecutorProvider.INSTANCE,
                urlProvider);
        // A single clock provider built from the module feeds the timer, loader, scheduler, flags
        // and IO factories, so they all see one clock source.
        clockProvider = new ClockProviderFactory(moduleParams);
        timerProvider = new TimerProviderFactory(
                TimerModules.TIMER_MODULE,
                appComponent.contextProvider,
                clockProvider,
                BackgroundExecutorProvider.INSTANCE);
        loaderProvider = new LoaderProviderFactory(
                modules.CoreModules.URL_MODULE,
                urlProvider,
                appComponent.contextProvider,
                appComponent.clockSourceProvider,
                appComponent.executorProvider,
                BackgroundExecutorProvider.INSTANCE,
                clockProvider);
        executorProvider = new ExecutorProviderFactory(
                inject.ExecutorModules.EXECUTOR_MODULE,
                BackgroundExecutorProvider.INSTANCE,
                appComponent.contextProvider,
                1);
        schedulerProvider = new SchedulerProviderFactory(
                scheduling.SchedulerModules.SCHEDULER_MODULE,
                BackgroundExecutorProvider.INSTANCE,
                clockProvider,
                1);
        sinkProvider = new SinkProviderFactory(
                SinkModules.SINK_MODULE,
                appComponent.executorProvider,
                appComponent.contextProvider);
        cacheProvider = new CacheProviderFactory(BackgroundExecutorProvider.INSTANCE, 1);
        contextProvider = new ContextProviderFactory(moduleParams);
        flagsProvider = new FlagsProviderFactory(
                appComponent.clockSourceProvider,
                contextProvider,
                shared.SharedModules.FLAGS_MODULE,
                BackgroundExecutorProvider.INSTANCE,
                clockProvider,
                appComponent.executorProvider);
        ioProvider = new IoProviderFactory(
                clockProvider,
                Checks.IO_MODULE,
                appComponent.clockSourceProvider,
                appComponent.executorProvider,
                BackgroundExecutorProvider.INSTANCE);
        resourceProvider = new ResourceProviderFactory(moduleParams);

        ValueProvider signalsSource = shared.SharedModules.SIGNALS_PROVIDER;
        signalsSlot = !(signalsSource instanceof CachingProvider) ? new CachingProvider(signalsSource) : signalsSource;
        ValueProvider buildUrlSource = modules.CoreModules.BUILD_URL_PROVIDER;
        buildUrlSlot = !(buildUrlSource instanceof CachingProvider) ? new CachingProvider(buildUrlSource) : buildUrlSource;
        ValueProvider httpSource = HttpModules.HTTP_PROVIDER;
        httpSlot = !(httpSource instanceof CachingProvider) ? new CachingProvider(httpSource) : httpSource;
        ValueProvider preProcessSource = PreProcessModules.PRE_PROCESS_PROVIDER;
        preProcessSlot = !(preProcessSource instanceof CachingProvider) ? new CachingProvider(preProcessSource) : preProcessSource;

        // LinkedHashMap keeps insertion order, so the slots are iterated as GMS_SIGNALS,
        // BUILD_URL, HTTP, PRE_PROCESS; the capacity is sized for these four entries.
        LinkedHashMap<zzffy, ValueProvider> slots = new LinkedHashMap<>(
                collections.Capacity.forExpectedSize(4));
        slots.put(zzffy.GMS_SIGNALS, signalsSlot);
        slots.put(zzffy.BUILD_URL, buildUrlSlot);
        slots.put(zzffy.HTTP, httpSlot);
        slots.put(zzffy.PRE_PROCESS, preProcessSlot);
        slotMap = new ProviderMap(slots);

        ValueProvider pipeline = new PipelineProviderFactory(
                resourceProvider,
                appComponent.contextProvider,
                BackgroundExecutorProvider.INSTANCE,
                slotMap);
        pipelineProvider = !(pipeline instanceof CachingProvider) ? new CachingProvider(pipeline) : pipeline;
        List<ValueProvider> emptyList = Collections.emptyList();
        ArrayList<ValueProvider> pipelines = new ArrayList<>(1);
        pipelines.add(pipelineProvider);
        // The set is given an empty first list and a one-element second list that holds only the
        // cached pipeline provider.
        pipelineSet = new ProviderSet(emptyList, pipelines);
        pipelineHolder = new PipelineHolderFactory(pipelineSet);
        ValueProvider factory = new PipelineFactoryProvider(
                BackgroundExecutorProvider.INSTANCE,
                appComponent.executorProvider,
                pipelineHolder,
                3);
        // Because this is cached, getPipeline returns the same Pipeline on every call for this
        // graph.
        pipelineFactory = !(factory instanceof CachingProvider) ? new CachingProvider(factory) : factory;
    }

    public final Pipeline getPipeline() {
        // The value of the cached factory is cast to Pipeline.
        return (Pipeline) pipelineFactory.get();
    }

    public final PackageSignalSource buildPackageSignalSource() {
        // A new timer is created on each call, so every package signal source gets its own.
        SignalTimer timer = new SignalTimer();
        TaskExecutor executor = SharedExecutors.BACKGROUND;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        // The request extras must carry an "ms" string; without it the call fails with
        // NullPointerException instead of building a source.
        String ms = moduleParams.request.extras.getString("ms");
        Objects.requireNonNull(ms, "Cannot return null from a non-@Nullable @Provides method");
        PackageInfo packageInfo = moduleParams.request.packageInfo;
        Objects.requireNonNull(moduleParams);
        return new PackageSignalSource(timer, executor, ms, packageInfo);
    }

    public final ListSignalSource buildListSignalSource() {
        SignalOptions options = new SignalOptions();
        TaskExecutor executor = SharedExecutors.BACKGROUND;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        // The request's entries list must be non-null, or the build fails here.
        List entries = moduleParams.request.entries;
        Objects.requireNonNull(entries, "Cannot return null from a non-@Nullable @Provides method");
        return new ListSignalSource(options, executor, entries);
    }
}
