package app.ads2;

/** Stand-in for one of the ad SDK's stateless injection modules. */
public final class StateModule {
}
