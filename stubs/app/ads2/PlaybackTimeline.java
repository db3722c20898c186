package app.ads2;

/** Stand-in for the ad SDK's the timeline a renderer reads; the renderer contract only names it. */
public interface PlaybackTimeline {
}
