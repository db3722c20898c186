package com.nornerio.fmstatussaver;

import static com.nornerio.fmstatussaver.foos_StartActivityTest.started;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornerio.fmstatussaver.a.HowToDirectChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The network check and the API's address rest on hidden strings (StringDecoder decodes nothing),
 * so the splash always starts offline; its routes are driven through its own methods.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    static SplashActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void offlineStartShowsTheNoNetworkDialog() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyGbApplication);
        SplashActivity splash = launch();
        // the launcher from the manifest shows the splash layout under the dialog
        ViewGroup layout = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), ((TextView) layout.getChildAt(1)).getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertSame(splash.noNetworkDialog, dialog);
        assertTrue(dialog.isShowing());
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        // Retry within 1.2 s of opening (or of the last accepted tap) is ignored
        View retry = dialog.findViewById(R.id.r_retry);
        retry.performClick();
        assertEquals(0, ShadowToast.shownToastCount());
        splash.lastRetryTime -= 1200;
        retry.performClick();
        retry.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(dialog.isShowing());

        // the API's client cannot be built without its address: nothing routes, the timeout does
        splash.fetchAppDetails();
        assertNull(SplashActivity.apiClient);
        splash.scheduleTimeout();
        idleFor(4900);
        assertSame(dialog, ShadowDialog.getLatestDialog());
        idleFor(100);
        assertFalse(dialog.isShowing());
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(started(splash));

        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void routesByTheStoredStartScreenMode() {
        Object[][] cases = {{null, foos_Dashboard_Activity.class}, {"0", foos_Dashboard_Activity.class},
                {"x", foos_Dashboard_Activity.class}, {"1", foos_StartActivity.class},
                {"2", HowToDirectChatActivity.class}, {"3", foos_StartActivity.class}};
        for (Object[] c : cases) {
            MyGbApplication.prefs.edit().putString("app_details", c[0] == null ? "{}" : "{\"startScreenMode\":\"" + c[0] + "\"}").apply();
            SplashActivity splash = launch();
            // the API's failure path: no ad status matches, so it routes at once
            SplashActivity.checkAppDetailAndRoute(splash);
            assertFalse(splash.noNetworkDialog.isShowing());
            idleFor(249);
            assertNull(started(splash));
            idleFor(1);
            assertEquals(String.valueOf(c[0]), c[1], started(splash));
            assertTrue(splash.isFinishing());
        }
    }
}
