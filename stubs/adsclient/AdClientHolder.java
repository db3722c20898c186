package adsclient;

/**
 * Stand-in for the ad SDK's client singletons that hold its ad client: instance is the one
 * instance, client its ad client.
 */
public final class AdClientHolder {
    public static final AdClientHolder instance = new AdClientHolder();
    public final AdClient client = new AdClient();
}
