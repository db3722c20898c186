package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's FullScreenContentCallback: the ad was dismissed, failed to show, or
 * showed.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
