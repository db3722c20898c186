package adsinternal;

/**
 * Stand-in for the ad SDK's mediation adapter creator. The app has no mediation adapters, so it
 * holds none.
 */
public class AdapterProvider {
}
