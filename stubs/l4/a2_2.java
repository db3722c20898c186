package l4;

import java.util.HashSet;

/**
 * Stand-in for the ad SDK's ad request builder (shortened name l4.a2_2); d holds the test device
 * ids.
 */
public final class a2_2 {
    public final HashSet<String> d = new HashSet<>();
}
