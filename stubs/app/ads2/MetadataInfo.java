package app.ads2;

/** Stand-in for the ad SDK's media metadata: a value the player hands on; the collector reads nothing from it. */
public class MetadataInfo {
}
