package d5;

/**
 * Stand-in for the ad SDK's Preconditions (shortened name d5.h_2): f() is checkNotNull.
 */
public final class h_2 {
    public static <T> T f(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
