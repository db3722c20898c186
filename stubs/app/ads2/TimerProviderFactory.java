package app.ads2;

/** Stand-in for the ad SDK's generated factory of the request's timer: see ModuleProvider. */
public final class TimerProviderFactory extends ModuleProvider {
    public TimerProviderFactory(Object... inputs) {
        super(inputs);
    }
}
