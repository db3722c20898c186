package app.ads2;

/** Stand-in for the ad SDK's injection provider: gives a value on each get. */
public interface ValueProvider {
    Object get();
}
