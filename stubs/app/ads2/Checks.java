package app.ads2;

/** Stand-in for the ad SDK's preconditions, which also hold its I/O injection module. */
public final class Checks {
    public static final Checks IO_MODULE = new Checks();

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
