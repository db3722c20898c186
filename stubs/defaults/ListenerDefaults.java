package defaults;

import app.ads2.FlushListener;

/** Stand-in for the ad SDK's default flush listener, used before a player is set: it does nothing. */
public final class ListenerDefaults {
    public static final FlushListener NO_OP = (listener, eventIds) -> {
    };
}
