/*
 * Completes the owning AdLoadingManager's pending listener when an interstitial closes or fails to
 * show, and clears the shared interstitial slot.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Registered on each loaded interstitial. Dismissed and failed-to-show clear the shared
 * interstitial, so the next load request fetches a new one.
 */
public class InterstitialAdCallback extends FullScreenContentCallback {

    public final AdLoadingManager owner;

    public InterstitialAdCallback(final AdLoadingManager manager) {
        this.owner = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdLoadingManager.interstitialAd = null;
        AdLoadingManager.isAdShowing = false;
        // callback is set to null after one call, so a listener runs at most once even if both
        // events fire.
        if (owner.callback != null) {
            owner.callback.onComplete("");
            owner.callback = null;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdLoadingManager.interstitialAd = null;
        AdLoadingManager.isAdShowing = false;
        if (owner.callback != null) {
            owner.callback.onComplete("");
            owner.callback = null;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdLoadingManager.isAdShowing = true;
    }
}
