package app.ads2;

/** Stand-in for the ad SDK's timeline window, filled by MediaTimeline.getWindow. */
public final class TimelineWindow {
    public Object uid;
}
