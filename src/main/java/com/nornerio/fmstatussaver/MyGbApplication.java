/*
 * Sets up state shared across the whole process: the static instance, the "MyAdsPrefs"
 * preferences, the foreground flag and the current activity used by ad code. Ad settings live as
 * JSON under "app_details" and are parsed again on every getAppDetails call; getAdCount and the
 * three ad checks all derive their answers from that call. onCreate starts the mobile ads
 * initialization once, choosing the background, secondary or calling thread from flags. It then
 * turns on StrictMode detection and registers for activity and process lifecycle events. Those
 * callbacks track the latest activity, cancel pending ad-loading work on pause, and try to show an
 * ad when the process comes back to the foreground.
 */
package com.nornerio.fmstatussaver;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.Gson;
import com.nornerio.fmstatussaver.DataModel.ModelAppDetail;

import java.util.Objects;

import app.helper.AdsHelper;
import app.ads.AdLoadingManager;
import adsclient.BackgroundInitTask;
import adsclient.ClientSingletons;
import adsclient.InitCallback;
import adsclient.MobileAdsManager;
import adsclient.SecondaryInitTask;
import adsinternal.AdExecutors;
import adsinternal.AdLog;
import adsinternal.AdapterProvider;
import adsinternal.Flag;
import adsinternal.FlagRegistry;
import adsinternal.InitFlags;

public class MyGbApplication extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Checked in onStart, together with whether an ad is already showing, before an ad is shown on
     * return to the foreground.
     */
    public static boolean showAdOnStart = true;
    /**
     * Null until onCreate runs; other classes reach the preferences and ad settings through it.
     */
    public static MyGbApplication instance;
    public static SharedPreferences prefs;
    public static AdsHelper adsHelper;
    /**
     * Set true on every activity resume and false on every pause.
     */
    public static boolean isInForeground = true;

    /**
     * Falls back to 3 when details are missing, the count is blank, or it is not a number. For
     * example "5" gives 5, while "" and "abc" give 3, because the NumberFormatException is caught.
     * A null instance is caught the same way.
     */
    public static int getAdCount() {
        int adCount = 3;
        try {
            ModelAppDetail detail = instance.getAppDetails();
            if (!(detail == null || detail.getAdCount() == null || TextUtils.isEmpty(detail.getAdCount()))) {
                adCount = Integer.valueOf(detail.getAdCount());
            }
        } catch (Exception e) {
        }
        return adCount;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed before onCreate so that classes in secondary dex files can
        // load.
        MultiDex.install(this);
    }

    /**
     * Parses the stored JSON anew on each call, so callers see the latest saved settings. It
     * returns null when the key is absent, because an empty string parses to null, or when the
     * JSON is malformed.
     */
    public ModelAppDetail getAppDetails() {
        try {
            return new Gson().fromJson(prefs.getString("app_details", ""), ModelAppDetail.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each check parses the preferences again. The result is false only when the ad status is "1"
     * and the ad id is non-empty. For example, status "0" returns true, and status "1" with an id
     * of "" also returns true.
     */
    public boolean isAdIdMissing() {
        if (getAppDetails() == null) {
            return true;
        }
        if (getAppDetails().getAdStatus() == null) {
            return true;
        }
        if (TextUtils.isEmpty(getAppDetails().getAdStatus())) {
            return true;
        }
        if (getAppDetails().getAdStatus().equals("")) {
            return true;
        }
        if (!getAppDetails().getAdStatus().equalsIgnoreCase("1")) {
            return true;
        }
        if (getAppDetails().getAdId() == null) {
            return true;
        }
        if (TextUtils.isEmpty(getAppDetails().getAdId())) {
            return true;
        }
        return false;
    }

    /**
     * Same rule as isAdIdMissing, applied to the ad key instead of the ad id.
     */
    public boolean isAdKeyMissing() {
        if (getAppDetails() == null) {
            return true;
        }
        if (getAppDetails().getAdStatus() == null) {
            return true;
        }
        if (TextUtils.isEmpty(getAppDetails().getAdStatus())) {
            return true;
        }
        if (getAppDetails().getAdStatus().equals("")) {
            return true;
        }
        if (!getAppDetails().getAdStatus().equalsIgnoreCase("1")) {
            return true;
        }
        if (getAppDetails().getAdKey() == null) {
            return true;
        }
        if (TextUtils.isEmpty(getAppDetails().getAdKey())) {
            return true;
        }
        return false;
    }

    /**
     * Looks only at the status: "1" returns false, while anything else, including missing details,
     * returns true, whatever the id or key hold.
     */
    public boolean isAdsDisabled() {
        if (getAppDetails() == null) {
            return true;
        }
        if (getAppDetails().getAdStatus() == null) {
            return true;
        }
        if (TextUtils.isEmpty(getAppDetails().getAdStatus())) {
            return true;
        }
        if (getAppDetails().getAdStatus().equalsIgnoreCase("1")) {
            return false;
        }
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Instance and preferences are assigned first, because the activities and helpers that
        // read them can run as soon as the process has started.
        instance = this;
        prefs = getApplicationContext().getSharedPreferences("MyAdsPrefs", Context.MODE_PRIVATE);
        // initialize the mobile ads SDK
        OnInitializationCompleteListener initListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        };
        MobileAdsManager manager = MobileAdsManager.getInstance();
        // Under the manager's lock, initialization starts at most once: a call during
        // initialization only queues the listener, and a call after it only reads the status.
        synchronized (manager.lock) {
            if (manager.initializing) {
                MobileAdsManager.getInstance().listeners.add(initListener);
            } else if (manager.initialized) {
                manager.getInitStatus();
            } else {
                manager.initializing = true;
                MobileAdsManager.getInstance().listeners.add(initListener);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // A RemoteException from the settings proxy setup is logged, and thread
                    // selection still runs afterward.
                    manager.createSettingsProxy(this);
                    manager.settingsProxy.setInitCallback(new InitCallback(manager));
                    manager.settingsProxy.setAdapterProvider(new AdapterProvider());
                    Objects.requireNonNull(manager.configuration);
                    Objects.requireNonNull(manager.configuration);
                } catch (RemoteException e) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
                // The flag registry is initialized here because the thread flags read just below
                // depend on it.
                FlagRegistry.init(this);
                // The labeled block lets the background path break out so that no other path also
                // starts initialization. The background executor is used when both bgThreadInit
                // and threadInitFlag are true. The secondary executor is used when
                // secondaryThreadInit and threadInitFlag are true. In every other case, including
                // bgThreadInit true with threadInitFlag false, initialization runs on the calling
                // thread.
                initThread:
                {
                    if ((Boolean) InitFlags.bgThreadInit.value()) {
                        Flag flag = FlagRegistry.threadInitFlag;
                        if ((Boolean) ClientSingletons.instance.flags.get(flag)) {
                            AdLog.info("Initializing on bg thread");
                            AdExecutors.background.execute(new BackgroundInitTask(manager, this, initListener));
                            break initThread;
                        }
                    }
                    if ((Boolean) InitFlags.secondaryThreadInit.value()) {
                        Flag flag = FlagRegistry.threadInitFlag;
                        if ((Boolean) ClientSingletons.instance.flags.get(flag)) {
                            AdExecutors.secondary.execute(new SecondaryInitTask(manager, this, initListener));
                        } else {
                            AdLog.info("Initializing on calling thread");
                            manager.startInitialization(this, null, initListener);
                        }
                    } else {
                        AdLog.info("Initializing on calling thread");
                        manager.startInitialization(this, null, initListener);
                    }
                }
            }
        }
        // Detection covers everything from here on, so the work already done above on this thread
        // is not subject to the policy.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().build());
        registerActivityLifecycleCallbacks(this);
        // Observing the process lifecycle makes onStart below fire when the app as a whole moves
        // to the foreground, not for each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The tracked activity is updated on create, start and resume, so it follows whichever
        // screen is newest.
        AdsHelper.currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AdsHelper.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        isInForeground = true;
        AdsHelper.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pending ad work is cancelled on pause: the timeout runnable is removed and any loading
        // dialog is dismissed. Any failure is swallowed so that the pause always completes.
        isInForeground = false;
        try {
            if (AdLoadingManager.getInstance().handler != null) {
                AdLoadingManager.getInstance().handler.removeCallbacks(AdLoadingManager.getInstance().timeoutRunnable);
            }
            if (AdLoadingManager.getInstance().loadingDialog != null) {
                AdLoadingManager.getInstance().dismissLoading();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // cleared only when the current activity is destroyed, not a screen left behind it.
        if (AdsHelper.currentActivity == activity) AdsHelper.currentActivity = null;
    }

    /**
     * Completion callback given to AdsHelper.show; the one passed in onStart does nothing.
     */
    public interface LoadCallback {
        void onFinished();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Skipped while an ad is already on screen, so returning from a full-screen ad does not
        // start another one.
        if (showAdOnStart && !AdLoadingManager.isAdShowing) {
            AdsHelper.show(new LoadCallback() {
                @Override
                public void onFinished() {
                }
            });
        }
    }
}
