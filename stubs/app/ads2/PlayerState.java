package app.ads2;

/** Stand-in for the ad SDK's player, as its analytics collector reads it. */
public interface PlayerState {
    MediaTimeline getCurrentTimeline();

    int getCurrentWindowIndex();

    int getCurrentAdGroupIndex();

    int getCurrentAdIndex();

    long getCurrentPosition();

    long getContentPosition();

    long getTotalBufferedDuration();
}
