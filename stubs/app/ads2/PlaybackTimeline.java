package app.ads2;

/** Stand-in for the ad SDK's timeline that a renderer reads; the renderer contract only names it. */
public interface PlaybackTimeline {
}
