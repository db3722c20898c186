package adsclient;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the ad SDK's task that starts initialisation on the background executor.
 */
public class BackgroundInitTask implements Runnable {
    public final MobileAdsManager manager;
    public final Context context;
    public final OnInitializationCompleteListener listener;

    public BackgroundInitTask(MobileAdsManager manager, Context context, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.startInitialization(context, null, listener);
    }
}
