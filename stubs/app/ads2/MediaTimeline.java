package app.ads2;

import java.util.Arrays;

/** Stand-in for the ad SDK's media timeline: windows of one period each, named by the periods' uids. */
public class MediaTimeline {
    public static final MediaTimeline EMPTY = new MediaTimeline();

    public final Object[] periodUids;

    public MediaTimeline(Object... periodUids) {
        this.periodUids = periodUids;
    }

    public int getWindowCount() {
        return periodUids.length;
    }

    public boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        window.uid = periodUids[windowIndex];
        return window;
    }

    /** Fills period with the uid and the index of its window, -1 when this timeline lacks it. */
    public TimelinePeriod getPeriodByUid(Object uid, TimelinePeriod period) {
        period.uid = uid;
        period.windowIndex = Arrays.asList(periodUids).indexOf(uid);
        return period;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaTimeline && Arrays.equals(periodUids, ((MediaTimeline) other).periodUids);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(periodUids);
    }
}
