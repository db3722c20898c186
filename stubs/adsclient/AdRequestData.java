package adsclient;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ad SDK's ad request, built from a RequestBuilder.
 */
public final class AdRequestData {
    public final Set<String> testDeviceIds;

    public AdRequestData(RequestBuilder builder) {
        this.testDeviceIds = Collections.unmodifiableSet(new HashSet<>(builder.testDeviceIds));
    }
}
