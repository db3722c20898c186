package androidx.savedstate;

import app.ads2.ModuleProvider;
import app.ads2.SharedExecutors;
import app.ads2.ValueProvider;

/** Stand-in for the ad SDK's provider of its background executor (w), reached under this short name. */
public final class d_2 {
    public static final ValueProvider w = new ModuleProvider(SharedExecutors.BACKGROUND) {
        @Override
        public Object get() {
            return inputs[0];
        }
    };
}
