/*
 * Shows a full-screen ad before letting a caller go on, or lets it go on at once when no ad can be
 * shown. showAd applies a 700 ms throttle, then checks the config, the network and a show counter,
 * and passes what is left to showAdOrLoadingDialog. That method shows a cached app-open-slot ad
 * first and an interstitial second. With neither cached, it starts both loads, shows a loading
 * dialog, and after 5 seconds shows whatever has loaded or completes the listener. Ad references,
 * load flags and the counter are static and shared, while callback is per instance.
 * AppOpenAdCallback and InterstitialAdCallback call callback and clear it when an ad closes.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.nornerio.fmstatussaver.DataModel.ModelAppDetail;
import com.nornerio.fmstatussaver.MyGbApplication;
import com.nornerio.fmstatussaver.R;

import app.helper.AdsHelper;

public class AdLoadingManager {
    /**
     * Created on the first getInstance() call and kept for the life of the process.
     */
    public static AdLoadingManager instance;
    /**
     * Filled only by a successful load with the app-open ID. It is cleared by AppOpenAdCallback
     * when the ad is dismissed or fails to show, and it is preferred over interstitialAd whenever
     * an ad is shown.
     */
    public static InterstitialAd appOpenAd;
    /**
     * Reentry guards for the loaders. Each is set on entry and cleared when the load callback
     * fires or the load is skipped, so a second call while a load is in flight returns at once.
     */
    public static boolean isLoadingAppOpen;
    public static boolean isLoadingInterstitial;
    public static InterstitialAd interstitialAd;
    /**
     * Written only by the full-screen callbacks: true once an ad is on screen, false again on
     * dismiss or show failure.
     */
    public static boolean isAdShowing = false;
    /**
     * Show counter compared with MyGbApplication.getAdCount() in showAd. As a static int it starts
     * at 0. With an ad count of 3, calls leave it at 1, 2 and 3, and the fourth call shows an ad
     * and resets it to 1.
     */
    public static int retryCount;
    /**
     * Pending 5-second task from the latest loading dialog. It is removed from handler before a
     * new dialog is set up, so only the newest timeout runs.
     */
    public Runnable timeoutRunnable;
    public Dialog loadingDialog;
    public Handler handler;
    /**
     * Listener of the latest showAd call. Whichever path finishes the flow calls it once and then
     * sets it to null.
     */
    public AdCompleteListener callback;
    public long lastShowTime = System.currentTimeMillis();
    public long minIntervalMillis = 700L; // 700 milliseconds between ad shows

    /**
     * Every path in the shown code passes an empty string to onComplete.
     */
    public interface AdCompleteListener {
        void onComplete(String message);
    }

    public static AdLoadingManager getInstance() {
        if (instance == null) {
            instance = new AdLoadingManager();
        }
        return instance;
    }

    public void dismissLoading() {
        // Exceptions from dismiss are swallowed, so this can be called whether or not a dialog was
        // ever shown or its window still exists.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Starts a load only when the app details exist, no app-open ad is cached, the app-open ID is
     * non-empty and the ad status is "1". A failed load falls back to loading an interstitial when
     * the ad count is above 1.
     */
    public void loadAppOpenAd(Activity activity) {
        // A load already in flight is not doubled. The flag is cleared only by the load callback
        // or by one of the skip branches below.
        if (isLoadingAppOpen) return;
        isLoadingAppOpen = true;
        try {
            ModelAppDetail prefs = MyGbApplication.instance.getAppDetails();
            if (prefs != null) {
                if (appOpenAd == null) {
                    if (prefs.getAppOpenId() != null && !TextUtils.isEmpty(prefs.getAppOpenId()) && prefs.getAdStatus() != null && !TextUtils.isEmpty(prefs.getAdStatus()) && prefs.getAdStatus().equalsIgnoreCase("1")) {
                        InterstitialAd.load(activity, prefs.getAppOpenId(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                appOpenAd = null;
                                isLoadingAppOpen = false;
                                // The interstitial fallback only applies to counted showing, where
                                // the ad count is above 1.
                                if (MyGbApplication.getAdCount() > 1) {
                                    loadInterstitialAd(activity);
                                }
                            }

                            @Override
                            public void onAdLoaded(InterstitialAd ad) {
                                isLoadingAppOpen = false;
                                appOpenAd = ad;
                                // The callback is attached before any show call, so its dismissed
                                // and failed-to-show callbacks can clear appOpenAd and release the
                                // pending listener.
                                appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(AdLoadingManager.this));
                            }
                        });
                    } else {
                        // Config disallows loading. The flag is cleared so a later call can try
                        // again once the config changes.
                        appOpenAd = null;
                        isLoadingAppOpen = false;
                    }
                } else {
                    // An ad is already cached, so nothing is loaded, but the guard must still be
                    // released.
                    isLoadingAppOpen = false;
                }
            } else {
                isLoadingAppOpen = false;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Works like loadAppOpenAd with the interstitial ID. It also requires that no interstitial is
     * cached, and a failed load has no fallback.
     */
    public void loadInterstitialAd(Activity activity) {
        if (isLoadingInterstitial) return;
        isLoadingInterstitial = true;
        try {
            ModelAppDetail prefs = MyGbApplication.instance.getAppDetails();
            if (interstitialAd == null) {
                if (prefs != null && prefs.getInterstitialId() != null && !TextUtils.isEmpty(prefs.getInterstitialId()) && prefs.getAdStatus() != null && !TextUtils.isEmpty(prefs.getAdStatus()) && prefs.getAdStatus().equalsIgnoreCase("1")) {
                    InterstitialAd.load(activity, prefs.getInterstitialId(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            interstitialAd = null;
                            isLoadingInterstitial = false;
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            interstitialAd = ad;
                            isLoadingInterstitial = false;
                            // Registering the callback here means the listener is completed and
                            // the slot cleared when the ad closes, whoever later calls show().
                            ad.setFullScreenContentCallback(new InterstitialAdCallback(AdLoadingManager.this));
                        }
                    });
                } else {
                    interstitialAd = null;
                    isLoadingInterstitial = false;
                }
            } else {
                isLoadingInterstitial = false;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs the gates in order: throttle, an ad already showing elsewhere, config, network and
     * counter. Each gate that stops the flow calls the listener at once, except the
     * already-showing gate, which returns with the listener only stored in callback.
     */
    public void showAd(Activity activity, AdCompleteListener listener) {
        long currentTime = System.currentTimeMillis();
        // Calls within 700 ms of the last show skip the ad and continue at once. lastShowTime
        // starts at construction time, so calls in the first 700 ms after getInstance() creates
        // the instance skip it too.
        if (currentTime - lastShowTime < minIntervalMillis) {
            listener.onComplete("");
            return;
        }

        // The time is taken before the other gates, so even a call that skips for lack of config
        // or network restarts the 700 ms window.
        lastShowTime = currentTime;
        callback = listener;

        if (AdsHelper.isShowingAd) return;

        MyGbApplication instance = MyGbApplication.instance;
        // Because && binds tighter than ||, the last two terms join into one: both IDs empty.
        // check is true when details are missing, the ad status is not "1", or neither ad ID is
        // set.
        boolean check = instance.getAppDetails() == null || instance.getAppDetails().getAdStatus() == null || TextUtils.isEmpty(instance.getAppDetails().getAdStatus()) || !instance.getAppDetails().getAdStatus().equalsIgnoreCase("1") || (instance.getAppDetails().getAppOpenId() == null || TextUtils.isEmpty(instance.getAppDetails().getAppOpenId())) && (instance.getAppDetails().getInterstitialId() == null || TextUtils.isEmpty(instance.getAppDetails().getInterstitialId()));
        if (check) {
            callback.onComplete("");
            return;
        }
        // Any exception while reading connectivity leaves isConnected false, so the caller
        // continues without an ad.
        boolean isConnected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                isConnected = true;
            }
        } catch (Exception e) {
        }
        if (!isConnected) {
            callback.onComplete("");
            return;
        }
        // With an ad count above 1, an ad is only shown when the counter reaches that count
        if (MyGbApplication.getAdCount() > 1) {
            // Only the call that finds the counter equal to the ad count goes on to show.
            // Resetting to 1 means the next ad-count minus one calls skip.
            if (MyGbApplication.getAdCount() == retryCount) {
                retryCount = 1;
                showAdOrLoadingDialog(activity);
                return;
            } else {
                // Skipped calls complete the listener here and clear it, so no later ad close
                // calls it again.
                if (callback != null) {
                    callback.onComplete("");
                    callback = null;
                }
                retryCount++;
                return;
            }
        }
        // With an ad count of 0 or 1, every call that passes the gates tries to show an ad.
        showAdOrLoadingDialog(activity);
    }

    /**
     * When an ad is cached, it is shown and the registered full-screen callback completes the
     * listener later. Otherwise the loading dialog and timeout take over.
     */
    public void showAdOrLoadingDialog(Activity activity) {
        if (appOpenAd != null) {
            appOpenAd.show(activity);
        } else if (interstitialAd != null) {
            interstitialAd.show(activity);
        } else {
            try {
                // Drops the timeout of an earlier dialog so it cannot act after this dialog
                // replaces it.
                if (handler != null) {
                    handler.removeCallbacks(timeoutRunnable);
                }
            } catch (Exception ignored) {
            }
            if (appOpenAd == null) {
                // Both loads start side by side. The timeout shows whichever has arrived by then,
                // preferring the app-open one.
                loadAppOpenAd(activity);
            }
            if (interstitialAd == null) {
                loadInterstitialAd(activity);
            }
            // The old dialog must close before loadingDialog is reassigned, or it would stay on
            // screen with no reference left to dismiss it.
            dismissLoading();
            loadingDialog = new Dialog(activity);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.dialog_loading);
            loadingDialog.setCancelable(false);
            Window window = loadingDialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            window.setDimAmount(0.82f);
            // setDimAmount takes effect only with FLAG_DIM_BEHIND.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(layoutParams);
            try {
                // A dialog on a finishing activity would fail to attach its window; any such
                // exception is swallowed and the timeout still runs.
                if (!activity.isFinishing()) {
                    loadingDialog.show();
                }
            } catch (Exception ignored) {
            }
            timeoutRunnable = new Runnable() {
                @Override
                public void run() {
                    // The 700 ms window restarts here, so a showAd call made just after the
                    // timeout skips its ad.
                    lastShowTime = System.currentTimeMillis();
                    dismissLoading();
                    // Another ad is on screen, so this timeout neither shows an ad nor calls the
                    // listener.
                    if (AdsHelper.isShowingAd) return;
                    if (appOpenAd != null) {
                        appOpenAd.show(activity);
                    } else if (interstitialAd != null) {
                        interstitialAd.show(activity);
                    } else {
                        // No ad arrived in time. The counter is set to the ad count so the next
                        // showAd that passes the gates tries to show at once. With an ad count of
                        // 3 it is set to 3, and the next call matches and resets it to 1.
                        retryCount = MyGbApplication.getAdCount();
                        if (callback != null) {
                            callback.onComplete("");
                            callback = null;
                        }
                    }
                }
            };
            // The no-argument Handler binds to the calling thread's Looper, so showAd must run on
            // a thread with one, such as the main thread.
            handler = new Handler();
            handler.postDelayed(timeoutRunnable, 5000);
        }
    }
}
