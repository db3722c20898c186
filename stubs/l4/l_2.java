package l4;

/**
 * Stand-in for the ad SDK's ad client (shortened name l4.l_2), handed to l4.i_2 when a native ad
 * loader is built. The stand-in builds it locally, so it holds nothing.
 */
public final class l_2 {
}
