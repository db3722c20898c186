package config;

/** Stand-in for the ad SDK's config injection module: the ad unit's configuration. */
public class ConfigModule {
    public final String adUnitId;

    public ConfigModule(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
