package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Registered on each loaded app-open ad. Dismissed and failed-to-show clear the shared ad, so the
 * next load request fetches a new one.
 */
public class AppOpenAdCallback extends FullScreenContentCallback {

    public final AdLoadingManager owner;

    public AppOpenAdCallback(final AdLoadingManager manager) {
        this.owner = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdLoadingManager.appOpenAd = null;
        AdLoadingManager.isAdShowing = false;
        if (owner.callback != null) {
            owner.callback.onComplete("");
            // Nulling the listener makes sure it runs only once, even if another of these methods
            // runs later.
            owner.callback = null;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdLoadingManager.appOpenAd = null;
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
