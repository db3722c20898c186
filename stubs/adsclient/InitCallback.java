package adsclient;

import java.util.ArrayList;

import adsinit.InitListener;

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
        ArrayList<InitListener> queued;
        synchronized (manager.lock) {
            manager.initializing = false;
            manager.initialized = true;
            queued = new ArrayList<>(manager.listeners);
            manager.listeners.clear();
        }
        for (InitListener listener : queued) {
            listener.onComplete(manager.getInitStatus());
        }
    }
}
