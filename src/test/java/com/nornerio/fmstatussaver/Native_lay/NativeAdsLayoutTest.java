/*
 * Checks how NativeAdsLayout fills its two static slots with native ads and shows them in a
 * screen's banner frame. Preloaded ads show slot A first, then slot B, and each slot is emptied
 * once used; with both empty, a live load tries A and then B. The wrapper is INVISIBLE while a
 * load runs, VISIBLE once an ad shows, and GONE when ads are off or no native id is set. The
 * slots, counters and fill are static, so reset runs before and after each test.
 */
package com.nornerio.fmstatussaver.Native_lay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.JsonObject;
import com.nornerio.fmstatussaver.MyGbApplication;
import com.nornerio.fmstatussaver.R;
import com.nornerio.fmstatussaver.SelectedFontActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adsclient.MobileAdsManager;
import adsinternal.NativeAdImpl;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsLayoutTest {
    /**
     * assertSame checks these exact drawables; JUnit builds a new instance for each test, so each
     * test gets its own.
     */
    private final ColorDrawable icon = new ColorDrawable(0xFF2E7D32);
    private final ColorDrawable image = new ColorDrawable(0xFF1565C0);
    private final NativeAdImpl adA = new NativeAdImpl("Headline A", "Body A", "Install", icon, image);
    /**
     * adB has only a headline, to show how missing fields are hidden.
     */
    private final NativeAdImpl adB = new NativeAdImpl("Headline B", null, null, null, null);
    private Activity activity;
    private FrameLayout frame;
    private RelativeLayout wrapper;

    @Before
    public void setUp() {
        // reset also runs as @After; calling it first keeps a slot left by another test class out
        // of this one.
        reset();
        // The screen opens before any details are stored; later screen calls see them.
        screen();
        store("adStatus", "1", "nativeAdIdA", "native-a", "nativeAdIdB", "native-b");
    }

    @After
    public void reset() {
        NativeAdsLayout.adNativeList_1st = null;
        NativeAdsLayout.adNativeList_2nd = null;
        NativeAdsLayout.countNList_A = 0;
        NativeAdsLayout.countNList_B = 0;
        NativeAdsLayout.is_FromWithoutSplashNative = false;
        fill(null);
    }

    /** Opens a screen with the native banner; with no details stored yet it shows none. */
    private void screen() {
        activity = Robolectric.buildActivity(SelectedFontActivity.class).setup().get();
        frame = activity.findViewById(R.id.framSmall);
        wrapper = activity.findViewById(R.id.rlBanner);
    }

    public static void store(String... keysAndValues) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) json.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        MyGbApplication.prefs.edit().putString("app_details", json.toString()).apply();
    }

    private static void fill(NativeAdImpl ad) {
        MobileAdsManager.getInstance().configuration.fill = ad;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String shownHeadline() {
        NativeAdView view = (NativeAdView) frame.getChildAt(0);
        return ((TextView) view.findViewById(R.id.ad_headline)).getText().toString();
    }

    /**
     * Each load gets the ad set by fill at that moment, and idle lets the load finish before the
     * fill changes. Fill ends null, so anything shown later comes from the slots.
     */
    void preload() {
        fill(adA);
        NativeAdsLayout.load_A(activity);
        idle();
        fill(adB);
        NativeAdsLayout.load_B(activity);
        idle();
        fill(null);
    }

    @Test
    public void preloadedSlotsFillAndTheBannerShowsSlotAThenSlotB() {
        preload();
        assertSame(adA, NativeAdsLayout.adNativeList_1st);
        assertSame(adB, NativeAdsLayout.adNativeList_2nd);

        screen();
        NativeAdView view = (NativeAdView) frame.getChildAt(0);
        assertEquals(View.VISIBLE, wrapper.getVisibility());
        assertEquals("Headline A", shownHeadline());
        assertEquals("Body A", ((TextView) view.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Install", ((TextView) view.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertSame(icon, ((ImageView) view.findViewById(R.id.ad_app_icon)).getDrawable());
        assertSame(adA, view.nativeAd);
        // Showing slot A emptied it, so the next screen moves on to slot B.
        assertNull(NativeAdsLayout.adNativeList_1st);

        screen();
        view = (NativeAdView) frame.getChildAt(0);
        assertEquals("Headline B", shownHeadline());
        // With no body, button or icon, the first two go INVISIBLE and the icon goes GONE.
        assertEquals(View.INVISIBLE, view.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.ad_call_to_action).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ad_app_icon).getVisibility());
        assertNull(NativeAdsLayout.adNativeList_2nd);
        assertEquals(1, NativeAdsLayout.countNList_A);
    }

    @Test
    public void aLiveLoadFallsBackFromAToBAndTheBannerHidesWhenNoneCanShow() {
        NativeAdsLayout.showBannerOnce(activity, frame, wrapper);
        assertEquals(View.INVISIBLE, wrapper.getVisibility());
        // Runs one task while fill is still null, so the A attempt gets nothing; the B attempt
        // then gets adB and shows it.
        shadowOf(Looper.getMainLooper()).runOneTask();
        fill(adB);
        idle();
        assertEquals(View.VISIBLE, wrapper.getVisibility());
        assertEquals("Headline B", shownHeadline());
        // An ad from a live load goes straight to the frame and is not stored in slot A.
        assertNull(NativeAdsLayout.adNativeList_1st);

        fill(null);
        NativeAdsLayout.showBannerOnce(activity, frame, wrapper);
        idle();
        assertEquals(View.INVISIBLE, wrapper.getVisibility());

        store("adStatus", "1");
        NativeAdsLayout.showBannerOnce(activity, frame, wrapper);
        // Without native ids the wrapper goes GONE at once.
        assertEquals(View.GONE, wrapper.getVisibility());

        store("adStatus", "0", "nativeAdIdA", "native-a");
        fill(adA);
        wrapper.setVisibility(View.VISIBLE);
        // With adStatus 0 the wrapper goes GONE and load_A stores nothing, even with adA on offer.
        NativeAdsLayout.showBannerOnce(activity, frame, wrapper);
        NativeAdsLayout.load_A(activity);
        idle();
        assertEquals(View.GONE, wrapper.getVisibility());
        assertNull(NativeAdsLayout.adNativeList_1st);
    }

    @Test
    public void emptySlotsAreRefilledOnTheFirstCallThenEverySixthCall() {
        NativeAdsLayout.is_FromWithoutSplashNative = true;
        NativeAdsLayout.showBannerOnce(activity, frame, wrapper);
        // The first call clears the no-splash flag, so its forced refill happens once.
        assertFalse(NativeAdsLayout.is_FromWithoutSplashNative);
        for (int call = 2; call <= 5; call++) NativeAdsLayout.showBannerOnce(activity, frame, wrapper);
        idle();
        // Calls 2 to 5 only count. B stands at 5 and A at 4, one behind because the first call's
        // refill restarted it. Slot B is still empty, as nothing was on offer.
        assertEquals(4, NativeAdsLayout.countNList_A);
        assertEquals(5, NativeAdsLayout.countNList_B);
        assertNull(NativeAdsLayout.adNativeList_2nd);

        fill(adB);
        // At the sixth call B's count is due, and slot B refills with adB while slot A stays
        // empty.
        NativeAdsLayout.showBannerOnce(activity, frame, wrapper);
        idle();
        assertSame(adB, NativeAdsLayout.adNativeList_2nd);
        assertNull(NativeAdsLayout.adNativeList_1st);

        fill(adA);
        NativeAdsLayout.showBannerOnce(activity, frame, wrapper);
        // The seventh call shows slot B straight away; after idle, slot A has refilled and its
        // count is back at 0.
        assertEquals("Headline B", shownHeadline());
        idle();
        assertSame(adA, NativeAdsLayout.adNativeList_1st);
        assertEquals(0, NativeAdsLayout.countNList_A);
    }

    @Test
    public void theNativeLayoutShowsTheMediaAndGivesWayToTheOtherContentWhenAdsAreOff() {
        LinearLayout want = new LinearLayout(activity);
        preload();
        // showNativeOnce uses the layout with a media view and hides the other content passed as
        // want while the ad shows.
        NativeAdsLayout.showNativeOnce(activity, frame, wrapper, want);
        NativeAdView view = (NativeAdView) frame.getChildAt(0);
        assertNotNull(view.findViewById(R.id.ad_media));
        assertSame(image, view.getMediaView().mediaContent.mainImage);
        assertEquals("Headline A", shownHeadline());
        assertEquals(View.VISIBLE, wrapper.getVisibility());
        assertEquals(View.INVISIBLE, want.getVisibility());

        NativeAdsLayout.adNativeList_2nd = null;
        store("adStatus", "0");
        // With ads off and slot B cleared, the wrapper goes GONE and the other content is shown
        // again.
        NativeAdsLayout.showNativeOnce(activity, frame, wrapper, want);
        assertEquals(View.GONE, wrapper.getVisibility());
        assertEquals(View.VISIBLE, want.getVisibility());
    }
}
