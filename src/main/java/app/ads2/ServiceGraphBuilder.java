/*
 * Builder for ServiceComponent: contextModule and configModule are assigned on its public fields
 * before build, while the remaining modules are created anew on each build.
 */
package app.ads2;

/**
 * Collects the modules a {@link ServiceComponent} needs and builds it.
 */
public final class ServiceGraphBuilder {

    public final AppComponent appComponent;
    public ContextModule contextModule;
    public config.ConfigModule configModule;

    public ServiceGraphBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public final ServiceComponent build() {
        // Each required module is passed with its class to checkBuilderRequirement before it is
        // used.
        inject.ComponentModule.checkBuilderRequirement(contextModule, ContextModule.class);
        inject.ComponentModule.checkBuilderRequirement(configModule, config.ConfigModule.class);

        // Fresh SignalModule, StateModule and ComponentModule objects are made on every build, and
        // the last two arguments are always null.
        return new ServiceComponent(
                appComponent,
                configModule,
                new SignalModule(),
                new StateModule(),
                contextModule,
                new inject.ComponentModule(),
                null,
                null);
    }
}
