package app.ads2;

import app.ads2.ModuleProvider;
import app.ads2.ValueProvider;

/** Stand-in for the ad SDK's pre-process injection module: the pre-process stage provider. */
public final class PreProcessModules {
    public static final ValueProvider PRE_PROCESS_PROVIDER = new ModuleProvider();
}
