/*
 * Checks ServiceGraph's wiring, ServiceGraphBuilder's module check and ServiceFactory's output.
 * Each is fed lambda providers and fixed values, so every result can be compared by identity with
 * what was passed in.
 */
package app.ads2;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

@RunWith(RobolectricTestRunner.class)
public class ServiceGraphTest {

    @Test
    public void graphWiresItsProvidersAndBuilderChecksItsModules() {
        Context context = RuntimeEnvironment.getApplication();
        AppComponent app = new AppComponent(() -> "config", () -> context, () -> SharedExecutors.BACKGROUND, () -> "clock");
        Bundle extras = new Bundle();
        extras.putString("ms", "m-1");
        PackageInfo packageInfo = new PackageInfo();
        List<String> entries = Collections.singletonList("entry");
        ServiceGraph graph = new ServiceGraph(app, new RequestModule(new RequestParams(extras, packageInfo, entries)));

        // The pipeline is built once and shared: two calls give the same instance.
        assertSame(graph.getPipeline(), graph.getPipeline());
        PackageSignalSource packageSource = graph.buildPackageSignalSource();
        assertEquals("m-1", packageSource.ms);
        assertSame(packageInfo, packageSource.packageInfo);
        assertSame(entries, graph.buildListSignalSource().entries);
        // The "ms" extra is read again on each build. Once it is gone the build throws
        // NullPointerException instead of producing a source with a null value.
        extras.remove("ms");
        assertThrows(NullPointerException.class, graph::buildPackageSignalSource);

        ServiceGraphBuilder builder = new ServiceGraphBuilder(app);
        builder.contextModule = new ContextModule(context);
        // Only the context module is set, so build refuses until the config module is also set.
        assertThrows(IllegalStateException.class, builder::build);
        builder.configModule = new config.ConfigModule("unit");
        ServiceComponent component = builder.build();
        assertSame(builder.configModule, component.configModule);
        assertSame(builder.contextModule, component.contextModule);

        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        // Each provider returns a fixed value, so the fields of the built source can be compared
        // with them.
        ServiceFactory factory = new ServiceFactory(null, () -> scheduler, () -> "name", Monitor::new, () -> context,
                new RequestContextProvider("request"), MonitorConfig::new, Settings::new);
        ScheduledSignalSource source = (ScheduledSignalSource) factory.get();
        assertSame(scheduler, source.scheduler);
        assertEquals("request", source.requestContext);
        // Every get builds a new source instead of caching one.
        assertNotSame(source, factory.get());
        // Stops the executor's thread so it does not outlive the test.
        scheduler.shutdown();
    }
}
