package adsclient;

import android.content.Context;

import adsinit.InitListener;

/**
 * Stand-in for the ad SDK's task that starts initialisation on the secondary executor; it runs
 * the same start as BackgroundInitTask.
 */
public final class SecondaryInitTask extends BackgroundInitTask {

    public SecondaryInitTask(MobileAdsManager manager, Context context, InitListener listener) {
        super(manager, context, listener);
    }
}
