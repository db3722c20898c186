/*
 * Checks the Application class against the static ad state it shares with AdsHelper,
 * AdLoadingManager and MobileAdsManager. onCreate starts the ad SDK, lifecycle callbacks track the
 * current activity and whether the app is in front, and a trip to the foreground shows a loaded
 * app-open ad unless that is turned off or another ad is up. It also checks how the stored
 * app_details JSON yields the ad rules. setUp clears the static flags, and tearDown clears the
 * fill and the loaded ad, since both outlive each test.
 */
package com.nornerio.fmstatussaver;

import static com.nornerio.fmstatussaver.foos_StartActivityTest.started;
import static com.nornerio.fmstatussaver.foos_StartActivityTest.tapThroughAd;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nornerio.fmstatussaver.DataModel.ModelAppDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import adsclient.MobileAdsManager;
import adsinternal.NativeAdImpl;
import app.ads.AdLoadingManager;
import app.helper.AdsHelper;

@RunWith(RobolectricTestRunner.class)
public class MyGbApplicationTest {
    private MyGbApplication app;

    @Before
    public void setUp() {
        app = (MyGbApplication) RuntimeEnvironment.getApplication();
        AdsHelper.appOpenAd = null;
        AdsHelper.isLoading = false;
        AdsHelper.isShowingAd = false;
        AdsHelper.isHandled = false;
        AdLoadingManager.isAdShowing = false;
        MyGbApplication.showAdOnStart = true;
    }

    @After
    public void tearDown() {
        MobileAdsManager.getInstance().configuration.fill = null;
        AdsHelper.appOpenAd = null;
    }

    /**
     * Writes key and value pairs as one flat JSON object under app_details; an odd count of
     * arguments throws on the missing value.
     */
    private void store(String... keysAndValues) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) json.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        MyGbApplication.prefs.edit().putString("app_details", json.toString()).apply();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startInitialisesTheAdSdkAndTracksActivities() {
        assertSame(app, MyGbApplication.instance);
        MobileAdsManager manager = MobileAdsManager.getInstance();
        // Clears the manager's state so that this onCreate call starts initialisation again, with
        // one listener waiting until idle finishes it.
        manager.initialized = false;
        manager.initializing = false;
        manager.listeners.clear();
        app.onCreate();
        assertTrue(manager.initializing);
        assertEquals(1, manager.listeners.size());
        idle();
        assertTrue(manager.initialized);
        assertFalse(manager.initializing);
        assertTrue(manager.listeners.isEmpty());

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), AdsHelper.currentActivity);
        assertTrue(MyGbApplication.isInForeground);

        store("adStatus", "1", "appOpenId", "open", "adCount", "1");
        AdLoadingManager.AdCompleteListener listener = message -> fail("released after the screen paused");
        // lastShowTime is moved 700 back before showAd; the next line expects its dialog to be
        // showing.
        AdLoadingManager.getInstance().lastShowTime -= 700;
        AdLoadingManager.getInstance().showAd(controller.get(), listener);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Pausing takes the app to the background and closes the dialog; the listener fails the
        // test if it is still called.
        controller.pause();
        assertFalse(MyGbApplication.isInForeground);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Six seconds of delayed tasks run here, giving any late release the chance to reach the
        // listener.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        controller.stop().destroy();
        assertNull(AdsHelper.currentActivity);
    }

    @Test
    public void foregroundStartShowsTheAppOpenAdUnlessTheSplashHoldsItOrAnAdShows() throws Exception {
        store("adStatus", "1", "primaryAdId", "primary");
        MobileAdsManager.getInstance().configuration.fill = new NativeAdImpl("Headline", "Body", "Install", null, null);
        MyGbApplication.adsHelper = new AdsHelper(app);
        AdsHelper.initPrimary();
        idle();
        InterstitialAd loaded = AdsHelper.appOpenAd;
        assertEquals("primary", loaded.adUnitId);
        // Starts the manifest's content providers, as on a device, before the foreground starts
        // below.
        AppStart.startProviders(app);

        // With showAdOnStart off, and then with another ad showing, a foreground start leaves the
        // loaded ad in place.
        MyGbApplication.showAdOnStart = false;
        foregroundStart();
        assertSame(loaded, AdsHelper.appOpenAd);

        MyGbApplication.showAdOnStart = true;
        AdLoadingManager.isAdShowing = true;
        foregroundStart();
        assertSame(loaded, AdsHelper.appOpenAd);

        AdLoadingManager.isAdShowing = false;
        // a tile tapped while the ad shows goes on once it closes
        ActivityController<foos_Dashboard_Activity> dashboard = Robolectric.buildActivity(foos_Dashboard_Activity.class)
                .create().start();
        // Runs main looper tasks one at a time until the app-open ad shows, and stops at an idle
        // looper so that the loop can't spin forever.
        while (!AdsHelper.isShowingAd && !shadowOf(Looper.getMainLooper()).isIdle()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(AdsHelper.isShowingAd);
        // The tap made while the ad shows is held, so nothing starts yet.
        tapThroughAd(dashboard.get().findViewById(R.id.rlDecorativeText));
        assertNull(started(dashboard.get()));
        // After resume and idle the ad is no longer showing, the held tap has started
        // DecorativeActivity, and a fresh app-open ad has been loaded.
        dashboard.resume();
        idle();
        assertFalse(AdsHelper.isShowingAd);
        assertTrue(AdsHelper.isHandled);
        assertEquals(DecorativeActivity.class, started(dashboard.get()));
        assertNotSame(loaded, AdsHelper.appOpenAd);
        assertNotNull(AdsHelper.appOpenAd);

        // a tap that went on at once (no ad to show) is not done again when the next ad closes
        tapThroughAd(dashboard.get().findViewById(R.id.rlDecorativeText));
        assertEquals(DecorativeActivity.class, started(dashboard.get()));
        InterstitialAd next = AdsHelper.appOpenAd;
        // Going to the background for a second and back shows the next ad, which gets replaced
        // again, while nothing is started a second time.
        dashboard.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dashboard.restart().resume();
        idle();
        assertNotSame(next, AdsHelper.appOpenAd);
        assertNull(started(dashboard.get()));
    }

    /** A screen opens and closes again, taking the whole app to the foreground and back. */
    private static void foregroundStart() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        idle();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void appDetailsComeFromTheStoredJsonAndDecideTheAdRules() {
        // adCount "5" parses to 5, the empty adKey counts as missing, and a Gson round trip of the
        // parsed model reads back the same.
        store("adStatus", "1", "adCount", "5", "adId", "id", "adKey", "", "nativeAdIdB", "b",
                "privacyPolicyUrl", "https://example.com/privacy");
        ModelAppDetail detail = app.getAppDetails();
        assertEquals("b", detail.getNativeAdIdB());
        MyGbApplication.prefs.edit().putString("app_details", new Gson().toJson(detail)).apply();
        assertEquals("https://example.com/privacy", app.getAppDetails().getPrivacyPolicyUrl());
        assertEquals(5, MyGbApplication.getAdCount());
        assertFalse(app.isAdsDisabled());
        assertFalse(app.isAdIdMissing());
        assertTrue(app.isAdKeyMissing());

        // An adCount that isn't a number falls back to 3, and adStatus "0" turns ads off.
        store("adStatus", "0", "adCount", "abc", "adId", "id");
        assertEquals(3, MyGbApplication.getAdCount());
        assertTrue(app.isAdsDisabled());
        assertTrue(app.isAdIdMissing());

        // Unparsable JSON yields null details, the count of 3 and ads off.
        MyGbApplication.prefs.edit().putString("app_details", "{not json").apply();
        assertNull(app.getAppDetails());
        assertEquals(3, MyGbApplication.getAdCount());
        assertTrue(app.isAdsDisabled());
    }
}
