package app.ads2;

/** Stand-in for the ad SDK's event-sink injection module. */
public final class SinkModules {
    public static final SinkModules SINK_MODULE = new SinkModules();
}
