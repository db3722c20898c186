package app.ads2;

/** Stand-in for the ad SDK renderer's sample stream; the renderer contract only names it. */
public interface MediaStream {
}
