package adsclient;

import java.util.HashSet;

/**
 * Stand-in for the ad SDK's ad request builder: testDeviceIds holds the test device ids.
 */
public final class RequestBuilder {
    public final HashSet<String> testDeviceIds = new HashSet<>();
}
