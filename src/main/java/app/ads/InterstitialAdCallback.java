package app.ads;

import e4.j_2;

/**
 * Registered on each loaded interstitial. a() and b() clear the shared interstitial, so the next
 * load request fetches a new one.
 */
public class InterstitialAdCallback extends j_2 {

    public final AdLoadingManager owner;

    public InterstitialAdCallback(final AdLoadingManager manager) {
        this.owner = manager;
    }

    @Override
    public void a() {
        AdLoadingManager.interstitialAd = null;
        AdLoadingManager.isAdShowing = false;
        if (owner.callback != null) {
            owner.callback.onComplete("");
            // Nulling the listener makes sure it runs only once, even if another of these methods
            // runs later.
            owner.callback = null;
        }
    }

    @Override
    public void b(e4.a_2 loadAdError) {
        AdLoadingManager.interstitialAd = null;
        AdLoadingManager.isAdShowing = false;
        if (owner.callback != null) {
            owner.callback.onComplete("");
            owner.callback = null;
        }
    }

    @Override
    public void c() {
        AdLoadingManager.isAdShowing = true;
    }
}
