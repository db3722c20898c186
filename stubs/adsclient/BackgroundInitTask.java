package adsclient;

import android.content.Context;

import adsinit.InitListener;

/**
 * Stand-in for the ad SDK's task that starts initialisation on the background executor.
 */
public class BackgroundInitTask implements Runnable {
    public final MobileAdsManager manager;
    public final Context context;
    public final InitListener listener;

    public BackgroundInitTask(MobileAdsManager manager, Context context, InitListener listener) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.startInitialization(context, null, listener);
    }
}
