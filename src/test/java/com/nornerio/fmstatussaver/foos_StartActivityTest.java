/*
 * Robolectric tests of the start screen. They cover the start button opening the dashboard through
 * the ad throttle, and back opening the exit screen, whose two buttons both finish it. They also
 * cover the rate, share and privacy buttons and the intents they build, including the share
 * button's repeated-tap guard and the missing privacy link.
 */
package com.nornerio.fmstatussaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ads.AdLoadingManager;

@RunWith(RobolectricTestRunner.class)
public class foos_StartActivityTest {

    /** Clicks a view whose listener goes through AdLoadingManager.showAd, past its 700 ms throttle. */
    public static void tapThroughAd(View view) {
        // A last show time of zero makes the current time look far past the 700 ms window, so the
        // click's listener is not held back.
        AdLoadingManager.getInstance().lastShowTime = 0;
        view.performClick();
    }

    /**
     * Takes the next started intent off the shadow's queue. It returns null when nothing was
     * started, and Intent.class as a marker for an intent with no component, such as a view or
     * send intent. Otherwise it returns the loaded target class, so tests can compare it with a
     * class literal.
     */
    public static Class<?> started(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? Intent.class : forName(next.getComponent().getClassName());
    }

    static Class<?> forName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into a test failure so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    @Test
    public void startOpensTheDashboardAndBackAsksToExit() {
        foos_StartActivity activity = Robolectric.buildActivity(foos_StartActivity.class).setup().get();
        tapThroughAd(activity.findViewById(R.id.iv_start));
        assertEquals(foos_Dashboard_Activity.class, started(activity));

        // Back does not finish the start screen; it opens the exit screen instead.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(foos_Exit_Activity.class, started(activity));

        // Robolectric only records started activities, so the exit screen is built directly, once
        // for each button.
        foos_Exit_Activity exit = Robolectric.buildActivity(foos_Exit_Activity.class).setup().get();
        exit.findViewById(R.id.btnExitNo).performClick();
        assertTrue(exit.isFinishing());
        exit = Robolectric.buildActivity(foos_Exit_Activity.class).setup().get();
        exit.findViewById(R.id.btnExitYes).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void rateShareAndPrivacy() {
        foos_StartActivity activity = Robolectric.buildActivity(foos_StartActivity.class).setup().get();
        activity.findViewById(R.id.iv_rate).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.nornerio.fmstatussaver", rate.getDataString());

        // Moves the clock a second on so that no earlier tap is still inside the share guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View share = activity.findViewById(R.id.iv_share);
        share.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.nornerio.fmstatussaver"));
        // A second tap straight after the first starts nothing. After 500 ms more a tap works
        // again, so the guard lasts no more than 500 ms of clock time.
        share.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        share.performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());

        View privacy = activity.findViewById(R.id.iv_privacy);
        privacy.performClick();
        // With no app_details stored, the privacy button only toasts.
        assertEquals("Unable to open", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The privacy link is read from the app_details JSON in the shared preferences. apply()
        // suffices because the next click reads the same in-memory preferences.
        MyGbApplication.prefs.edit().putString("app_details", "{\"privacyPolicyUrl\":\"https://example.org/privacy\"}").apply();
        privacy.performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.org/privacy", browser.getDataString());
        // The browser intent names the Chrome package and adds NEW_TASK.
        assertEquals("com.android.chrome", browser.getPackage());
        assertTrue((browser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
