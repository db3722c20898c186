package app.ads2;

/** Stand-in for the ad SDK's generated service component: the modules it was built from. */
public final class ServiceComponent {
    public final AppComponent appComponent;
    public final config.ConfigModule configModule;
    public final SignalModule signalModule;
    public final StateModule stateModule;
    public final ContextModule contextModule;
    public final inject.ComponentModule componentModule;
    public final Object extraModule;
    public final Object extraModule2;

    public ServiceComponent(AppComponent appComponent, config.ConfigModule configModule, SignalModule signalModule,
            StateModule stateModule, ContextModule contextModule, inject.ComponentModule componentModule,
            Object extraModule, Object extraModule2) {
        this.appComponent = appComponent;
        this.configModule = configModule;
        this.signalModule = signalModule;
        this.stateModule = stateModule;
        this.contextModule = contextModule;
        this.componentModule = componentModule;
        this.extraModule = extraModule;
        this.extraModule2 = extraModule2;
    }
}
