package app.ads2;

/**
 * Stand-in for the ad SDK's mediation adapter creator (shortened name app.ads2.xw). The app has no
 * mediation adapters, so it holds none.
 */
public class xw {
}
