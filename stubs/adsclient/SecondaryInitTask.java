package adsclient;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the ad SDK's task that starts initialisation on the secondary executor; it runs
 * the same start as BackgroundInitTask.
 */
public final class SecondaryInitTask extends BackgroundInitTask {

    public SecondaryInitTask(MobileAdsManager manager, Context context, OnInitializationCompleteListener listener) {
        super(manager, context, listener);
    }
}
