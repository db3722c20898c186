package collections;

/** Stand-in for the ad SDK's map-capacity helper: a hash capacity that holds n entries without a resize. */
public final class Capacity {
    public static int forExpectedSize(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
    }
}
