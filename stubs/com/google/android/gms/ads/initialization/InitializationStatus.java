package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ad SDK's InitializationStatus: the app reads nothing from it (it has no
 * mediation adapters to report).
 */
public final class InitializationStatus {
}
