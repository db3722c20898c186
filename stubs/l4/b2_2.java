package l4;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ad SDK's ad request (shortened name l4.b2_2), built from an l4.a2_2.
 */
public final class b2_2 {
    public final Set<String> d;

    public b2_2(a2_2 builder) {
        this.d = Collections.unmodifiableSet(new HashSet<>(builder.d));
    }
}
