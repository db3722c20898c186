package app.ads2;

import app.ads2.ModuleProvider;
import app.ads2.ValueProvider;

/** Stand-in for the ad SDK's HTTP injection module: the HTTP stage provider. */
public final class HttpModules {
    public static final ValueProvider HTTP_PROVIDER = new ModuleProvider();
}
