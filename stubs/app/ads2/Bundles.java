package app.ads2;

import android.os.Bundle;

/** Stand-in for the ad SDK's bundle helper. */
public final class Bundles {
    /** The bundle nested under key, or a new empty one when there is none. */
    public static Bundle child(Bundle parent, String key) {
        Bundle child = parent.getBundle(key);
        return child != null ? child : new Bundle();
    }
}
