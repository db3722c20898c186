package app.ads2;

/** Stand-in for the ad SDK's injection factory: a provider that builds a new value on each get. */
public interface ValueFactory extends ValueProvider {
}
