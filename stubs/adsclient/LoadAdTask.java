package adsclient;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;

import adsinternal.AdLog;

/**
 * Stand-in for the ad SDK's runnable that sends an AdLoader's request off the calling thread.
 */
public final class LoadAdTask implements Runnable {
    public final AdLoader loader;
    public final AdRequestData request;
    public final int kind;

    public LoadAdTask(AdLoader loader, AdRequestData request, int kind) {
        this.loader = loader;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            loader.loader.loadAd(loader.converter.convert(loader.context, request));
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
    }
}
