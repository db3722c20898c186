package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdListener (events of an ad request). Only the member the app
 * overrides: the failed load.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
