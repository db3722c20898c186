package app.ads2;

/** Stand-in for the ad SDK renderer's configuration; the renderer contract only names it. */
public interface RendererConfig {
}
