package adsclient;

/**
 * Stand-in for the ad SDK's ad client, handed to LoaderBuilderTask when a native ad loader is
 * built. The stand-in builds it locally, so it holds nothing.
 */
public final class AdClient {
}
