package app.ads2;

/** Stand-in for the ad SDK's signal options; the app passes a new one and reads nothing from it. */
public final class SignalOptions {
}
