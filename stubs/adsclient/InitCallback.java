package adsclient;

import java.util.ArrayList;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the ad SDK's adapter-initialisation-complete callback: marks the manager
 * initialised and calls each queued listener once.
 */
public final class InitCallback {
    public final MobileAdsManager manager;

    public InitCallback(MobileAdsManager manager) {
        this.manager = manager;
    }

    public void onComplete() {
        ArrayList<OnInitializationCompleteListener> queued;
        synchronized (manager.lock) {
            manager.initializing = false;
            manager.initialized = true;
            queued = new ArrayList<>(manager.listeners);
            manager.listeners.clear();
        }
        for (OnInitializationCompleteListener listener : queued) {
            listener.onInitializationComplete(manager.getInitStatus());
        }
    }
}
