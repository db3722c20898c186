package app.ads2;

/** Stand-in for the ad SDK renderer's media clock; the renderer contract only names it. */
public interface RendererClock {
}
