package app.ads2;

/** Stand-in for the ad SDK's timeline period, filled by MediaTimeline.getPeriodByUid. */
public final class TimelinePeriod {
    public Object uid;
    public int windowIndex;
}
