package shared;

import app.ads2.ModuleProvider;
import app.ads2.ValueProvider;

/** Stand-in for the ad SDK's shared injection modules: the flags module and the signals stage provider. */
public final class SharedModules {
    public static final SharedModules FLAGS_MODULE = new SharedModules();
    public static final ValueProvider SIGNALS_PROVIDER = new ModuleProvider();
}
