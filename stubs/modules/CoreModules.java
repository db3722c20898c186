package modules;

import app.ads2.ModuleProvider;
import app.ads2.ValueProvider;

/** Stand-in for the ad SDK's core injection modules: the URL module and the build-URL stage provider. */
public final class CoreModules {
    public static final CoreModules URL_MODULE = new CoreModules();
    public static final ValueProvider BUILD_URL_PROVIDER = new ModuleProvider();
}
