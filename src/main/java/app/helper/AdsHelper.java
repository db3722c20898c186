package app.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.nornerio.fmstatussaver.MyGbApplication;

import app.ads.AdLoadingManager;

/**
 * Loads the app-open ad that MyGbApplication shows each time the whole app comes back to the
 * foreground. Everything is static: SplashActivity creates one instance to hand over the
 * application, then picks the primary or the secondary ad id.
 */
public class AdsHelper {
    public static MyGbApplication application;
    /**
     * Kept pointing at the latest activity by MyGbApplication's lifecycle callbacks; the ad is
     * shown over it.
     */
    public static Activity currentActivity;
    /**
     * True from the ad's shown callback until it is dismissed or fails to show.
     */
    public static boolean isShowingAd = false;
    /**
     * True once the callback of the last show has run, so it runs only once.
     */
    public static boolean isHandled = false;
    public static InterstitialAd appOpenAd;
    public static String adUnitId;
    public static boolean isLoading;

    public AdsHelper(MyGbApplication app) {
        application = app;
    }

    public static void initPrimary() {
        adUnitId = application.getAppDetails().getPrimaryAdId();
        load();
    }

    public static void initSecondary() {
        adUnitId = application.getAppDetails().getSecondaryAdId();
        load();
    }

    /**
     * Requests one ad unless one is loaded or loading; the failure leaves the slot empty until the
     * next foreground start asks again.
     */
    public static void load() {
        if (isLoading || appOpenAd != null || application == null || TextUtils.isEmpty(adUnitId)) return;
        isLoading = true;
        InterstitialAd.load(application, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isLoading = false;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                isLoading = false;
                appOpenAd = ad;
            }
        });
    }

    /**
     * Shows the loaded ad over the current activity; with no ad or no activity the callback runs
     * at once and a new ad is requested. Nothing happens while this ad is already showing.
     */
    public static void show(final MyGbApplication.LoadCallback callback) {
        if (isShowingAd) return;
        if (appOpenAd == null || currentActivity == null) {
            callback.onFinished();
            load();
            return;
        }
        isHandled = false;
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                finish(callback);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                finish(callback);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
                // a listener stored before this ad showed was already completed (or dropped) by
                // AdLoadingManager.showAd; only one stored while this ad shows waits for it.
                if (AdLoadingManager.instance != null) AdLoadingManager.instance.callback = null;
            }
        });
        appOpenAd.show(currentActivity);
    }

    /**
     * Clears the shown ad and requests the next. AdLoadingManager.showAd leaves its listener
     * pending while this ad shows; it is released here, once, and only after the ad showed.
     */
    public static void finish(MyGbApplication.LoadCallback callback) {
        appOpenAd = null;
        boolean shown = isShowingAd;
        isShowingAd = false;
        if (!isHandled) {
            isHandled = true;
            callback.onFinished();
        }
        AdLoadingManager manager = AdLoadingManager.instance;
        if (shown && manager != null && manager.callback != null) {
            manager.callback.onComplete("");
            manager.callback = null;
        }
        load();
    }
}
