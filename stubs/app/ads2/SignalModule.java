package app.ads2;

/** Stand-in for the ad SDK's signal injection module; it has no state. */
public final class SignalModule {
}
