package adsinternal;

/**
 * Stand-in for the ad SDK's mediation adapter creator, the same one as app.ads2.xw under the name
 * MyGbApplication uses.
 */
public class AdapterProvider extends app.ads2.xw {
}
