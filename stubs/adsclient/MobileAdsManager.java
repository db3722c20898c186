package adsclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import adsinternal.AdapterProvider;
import adsinternal.NativeAdImpl;

/**
 * Stand-in for the ad SDK's MobileAds settings manager: the initialisation state MyGbApplication
 * drives, and the request configuration every load of the stand-in reads. Initialisation completes
 * on the main looper and calls the queued listeners. configuration.fill is null, so every load
 * fails with "no fill"; only a test sets an ad there, and then every load delivers it.
 */
public final class MobileAdsManager {
    private static MobileAdsManager instance;

    public final Object lock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public SettingsProxy settingsProxy;
    public final Configuration configuration = new Configuration();

    public static synchronized MobileAdsManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsManager();
        }
        return instance;
    }

    public InitializationStatus getInitStatus() {
        return new InitializationStatus();
    }

    public void createSettingsProxy(Context context) {
        if (settingsProxy == null) {
            settingsProxy = new SettingsProxy();
        }
    }

    public void startInitialization(Context context, String appId, OnInitializationCompleteListener listener) {
        settingsProxy.initialize();
    }

    public static final class Configuration {
        public NativeAdImpl fill;
    }

    public static final class SettingsProxy {
        public InitCallback initCallback;
        public AdapterProvider adapterProvider;

        public void setInitCallback(InitCallback callback) throws RemoteException {
            initCallback = callback;
        }

        public void setAdapterProvider(AdapterProvider provider) throws RemoteException {
            adapterProvider = provider;
        }

        public void initialize() {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (initCallback != null) initCallback.onComplete();
            });
        }
    }
}
