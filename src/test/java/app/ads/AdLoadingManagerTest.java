/*
 * Tests AdLoadingManager's showAd and load methods under Robolectric, driving the paused main
 * looper by hand so that ad loads, the loading dialog and its 5000 ms timeout happen at chosen
 * moments. Each test writes the remote settings into prefs with storeDetails, optionally makes
 * MobileAdsManager serve a native ad with fill, and then checks the manager's static flags, the
 * latest dialog and how often the listener ran. The manager keeps its state in static fields, so
 * setUp clears all of them before each test and tearDown drops the fill and any loaded ads.
 * Otherwise one test's leftovers would change the next test's result.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.JsonObject;
import com.nornerio.fmstatussaver.MyGbApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adsclient.MobileAdsManager;
import adsinternal.NativeAdImpl;
import app.helper.AdsHelper;

@RunWith(RobolectricTestRunner.class)
public class AdLoadingManagerTest {
    private Activity activity;
    /**
     * Records each listener call, so its size counts how many times the manager let the caller go
     * on.
     */
    private final List<String> completed = new ArrayList<>();
    private final AdLoadingManager.AdCompleteListener listener = completed::add;

    @Before
    public void setUp() {
        // The singleton and every flag are static and survive between tests. They are reset here
        // so each test starts from "nothing loaded, nothing showing, zero calls counted".
        AdLoadingManager.instance = null;
        AdLoadingManager.appOpenAd = null;
        AdLoadingManager.interstitialAd = null;
        AdLoadingManager.isLoadingAppOpen = false;
        AdLoadingManager.isLoadingInterstitial = false;
        AdLoadingManager.isAdShowing = false;
        AdLoadingManager.retryCount = 0;
        AdsHelper.isShowingAd = false;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Without this, the fill set by one test would keep serving ads in the next.
        MobileAdsManager.getInstance().configuration.fill = null;
        AdLoadingManager.appOpenAd = null;
        AdLoadingManager.interstitialAd = null;
    }

    /** Stores the details under "app_details" as SplashActivity does: Gson JSON in MyAdsPrefs. */
    static void storeDetails(String... keysAndValues) {
        JsonObject json = new JsonObject();
        // Arguments alternate key, value. For example, ("adStatus", "1", "adCount", "3") gives
        // {"adStatus":"1","adCount":"3"}. An odd count would throw on the missing value.
        for (int i = 0; i < keysAndValues.length; i += 2) json.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        MyGbApplication.prefs.edit().putString("app_details", json.toString()).apply();
    }

    static void fill() {
        // While this is set, ad requests succeed; while it is null, they fail.
        MobileAdsManager.getInstance().configuration.fill = new NativeAdImpl("Headline", "Body", "Install", null, null);
    }

    static void idleFor(long millis) {
        // Moves the looper's fake clock forward and runs every task due by then, such as the 5000
        // ms timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the 700 ms since the manager's last show pass (it reads the wall clock). */
    static AdLoadingManager later(AdLoadingManager manager) {
        // Shifting lastShowTime 700 ms into the past makes the next showAd look at least 700 ms
        // after the last show, without waiting in real time.
        manager.lastShowTime -= 700;
        return manager;
    }

    private AdLoadingManager manager() {
        return later(AdLoadingManager.getInstance());
    }

    @Test
    public void showAdRequestsBothAdsShowsLoadingThenTheAppOpenAdAndReleasesTheListenerOnce() {
        storeDetails("adStatus", "1", "appOpenId", "open", "interstitialId", "inter", "adCount", "1");
        fill();
        AdLoadingManager manager = manager();

        manager.showAd(activity, listener);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertTrue(AdLoadingManager.isLoadingAppOpen && AdLoadingManager.isLoadingInterstitial);
        // Lets both posted loads finish, so both ads are in place while the dialog still waits.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdLoadingManager.appOpenAd);
        assertNotNull(AdLoadingManager.interstitialAd);
        assertTrue(completed.isEmpty());

        // At the timeout the app-open ad is used and cleared, the interstitial stays loaded for
        // later, and the listener runs exactly once.
        idleFor(5000);
        assertFalse(loading.isShowing());
        assertNull(AdLoadingManager.appOpenAd);
        assertNotNull(AdLoadingManager.interstitialAd);
        assertFalse(AdLoadingManager.isAdShowing);
        assertEquals(1, completed.size());
        assertNull(manager.callback);
    }

    @Test
    public void withNoAdByTheTimeoutTheListenerIsReleasedAndTheNextCallTriesAgain() {
        storeDetails("adStatus", "1", "appOpenId", "open", "adCount", "3");
        AdLoadingManager manager = manager();
        // With adCount 3, a count of 3 makes this call try an ad, as the fourth call in the
        // adCount test shows.
        AdLoadingManager.retryCount = 3;

        manager.showAd(activity, listener);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idleFor(5000);
        assertEquals(1, completed.size());
        // With no fill, nothing loads. After the timeout the count is still 3, so the next call
        // also tries an ad.
        assertEquals(3, AdLoadingManager.retryCount);
    }

    @Test
    public void theListenerRunsAtOnceWhenAdsAreOffIdsAreMissingOrTheDeviceIsOffline() {
        AdLoadingManager manager = manager();
        storeDetails("adStatus", "0", "appOpenId", "open");
        manager.showAd(activity, listener);
        assertEquals(1, completed.size());

        // Each case needs its own later, or the 700 ms window from the previous call would skip
        // the ad on its own and hide the check being made.
        later(manager);
        storeDetails("adStatus", "1", "appOpenId", "", "interstitialId", "");
        manager.showAd(activity, listener);
        assertEquals(2, completed.size());

        later(manager);
        storeDetails("adStatus", "1", "interstitialId", "inter");
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        manager.showAd(activity, listener);
        assertEquals(3, completed.size());
        assertFalse(AdLoadingManager.isLoadingInterstitial);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void callsWithin700msSkipTheAdAndContinueAtOnceAndTheTimeoutRestartsTheWindow() {
        storeDetails("adStatus", "1", "appOpenId", "open", "adCount", "1");
        // No later here, so this first call falls within 700 ms of the instance's creation.
        AdLoadingManager manager = AdLoadingManager.getInstance();
        manager.showAd(activity, listener);
        assertEquals(1, completed.size());
        assertNull(ShadowDialog.getLatestDialog());

        later(manager);
        manager.showAd(activity, listener);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idleFor(5000);
        assertEquals(2, completed.size());
        // The timeout reset the window, so a call made right after it is skipped at once and shows
        // no new dialog.
        manager.showAd(activity, listener);
        assertEquals(3, completed.size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withAnAdCountAbove1OnlyEveryCountPlusFirstCallTriesAnAd() {
        storeDetails("adStatus", "1", "interstitialId", "inter", "adCount", "3");
        fill();
        AdLoadingManager manager = manager();
        // Calls 1 to 3 only count up and continue without a dialog. The fourth call wraps the
        // count back to 1 and tries an ad.
        for (int call = 1; call <= 3; call++) {
            manager.showAd(activity, listener);
            assertEquals(call, completed.size());
            assertEquals(call, AdLoadingManager.retryCount);
            later(manager);
        }
        assertNull(ShadowDialog.getLatestDialog());
        manager.showAd(activity, listener);
        assertEquals(1, AdLoadingManager.retryCount);
        assertEquals(3, completed.size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idleFor(5000);
        assertNull(AdLoadingManager.interstitialAd);
        assertEquals(4, completed.size());
    }

    @Test
    public void aLoadedAdShowsAtOnceAndWhileTheHelpersAdShowsTheListenerWaits() {
        storeDetails("adStatus", "1", "interstitialId", "inter", "adCount", "1");
        fill();
        AdLoadingManager manager = manager();
        // Preloads the interstitial, so showAd finds an ad ready and needs no loading dialog.
        manager.loadInterstitialAd(activity);
        shadowOf(Looper.getMainLooper()).idle();

        manager.showAd(activity, listener);
        assertNull(ShadowDialog.getLatestDialog());
        // The show is posted rather than done inline, so isAdShowing turns true only after one
        // task runs.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(AdLoadingManager.isAdShowing);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdLoadingManager.isAdShowing);
        assertNull(AdLoadingManager.interstitialAd);
        assertEquals(1, completed.size());

        // While AdsHelper shows its own ad, the listener is held back. AdsHelper.finish then runs
        // it, even though finish's own action here is empty.
        AdsHelper.isShowingAd = true;
        later(manager);
        manager.showAd(activity, listener);
        assertEquals(1, completed.size());
        AdsHelper.finish(() -> { });
        assertEquals(2, completed.size());
    }

    @Test
    public void loadGuardsAndTheAppOpenToInterstitialFallback() {
        AdLoadingManager manager = AdLoadingManager.getInstance();
        // With ads off, neither load starts or posts anything, which leaves the looper idle.
        storeDetails("adStatus", "0", "appOpenId", "open", "interstitialId", "inter");
        manager.loadAppOpenAd(activity);
        manager.loadInterstitialAd(activity);
        assertFalse(AdLoadingManager.isLoadingAppOpen || AdLoadingManager.isLoadingInterstitial);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());

        storeDetails("adStatus", "1", "appOpenId", "open", "interstitialId", "inter", "adCount", "1");
        // With adCount 1, a failed app-open load does not fall back to an interstitial.
        manager.loadAppOpenAd(activity);
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(AdLoadingManager.isLoadingAppOpen);
        assertFalse(AdLoadingManager.isLoadingInterstitial);

        // With adCount 2, a failed app-open load starts an interstitial load instead. fill comes
        // only after that failure, so only the interstitial succeeds.
        storeDetails("adStatus", "1", "appOpenId", "open", "interstitialId", "inter", "adCount", "2");
        manager.loadAppOpenAd(activity);
        manager.loadAppOpenAd(activity);
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(AdLoadingManager.isLoadingInterstitial);
        fill();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AdLoadingManager.appOpenAd);
        assertNotNull(AdLoadingManager.interstitialAd);

        manager.loadAppOpenAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd loaded = AdLoadingManager.appOpenAd;
        // With an app-open ad already loaded, a further load does not start and keeps the same ad.
        manager.loadAppOpenAd(activity);
        assertFalse(AdLoadingManager.isLoadingAppOpen);
        assertSame(loaded, AdLoadingManager.appOpenAd);
    }
}
