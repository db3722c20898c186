package l4;

/**
 * Stand-in for the ad SDK's client singletons (shortened name l4.n): f is the one instance, b its
 * ad client.
 */
public final class n {
    public static final n f = new n();
    public final l_2 b = new l_2();
}
