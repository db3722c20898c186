package app.ads2;

/** Stand-in for the ad SDK's a renderer's configuration; the renderer contract only names it. */
public interface RendererConfig {
}
