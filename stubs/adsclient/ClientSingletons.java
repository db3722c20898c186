package adsclient;

import adsinternal.Flag;

/**
 * Stand-in for the ad SDK's client-side singletons: instance, and its flag reader (flags.get(flag)
 * gives a flag's value).
 */
public final class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(Flag flag) {
            return flag.value();
        }
    }
}
