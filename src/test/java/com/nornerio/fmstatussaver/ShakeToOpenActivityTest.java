/*
 * Tests the switch on ShakeToOpenActivity that turns shake-to-open on and off. Helpers install
 * fake launchable packages, open the activity, tap the switch with a chosen gap since the last
 * accepted tap, and read which drawable the switch shows. The first test goes on, off and on again
 * through the app-choice dialog, then reopens the screen. The second covers the overlay permission
 * dialog, the toast when no app is installed, the tap debounce and low-RAM devices. Results are
 * read from the "GbService" preferences and from Robolectric's started and stopped service queues.
 */
package com.nornerio.fmstatussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ShakeToOpenActivityTest {

    /** Installs a package with a launcher activity in Robolectric's package manager. */
    static void install(String pkg) {
        // The package gets an activity named pkg + ".Main" with a MAIN/LAUNCHER filter, so it
        // resolves as launchable and not merely as installed. ShakeServiceTest imports this helper
        // too.
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(context.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    static ShakeToOpenActivity open() {
        return Robolectric.buildActivity(ShakeToOpenActivity.class, new Intent()).setup().get();
    }

    /** Taps the switch as if the last accepted tap was the given time ago (the debounce reads the wall clock). */
    static void tap(ShakeToOpenActivity activity, long agoMs) {
        // The debounce is measured from the wall clock, so lastClickTime is set relative to now.
        // In tapRules a gap of 1600 ms is accepted and a gap of 1200 ms is dropped.
        activity.lastClickTime = System.currentTimeMillis() - agoMs;
        activity.switchImage.performClick();
    }

    static void tap(ShakeToOpenActivity activity) {
        // The default 1600 ms gap is always outside the debounce window, so these taps are
        // handled.
        tap(activity, 1600);
    }

    static int icon(ShakeToOpenActivity activity) {
        // The switch has no other on/off state to query, so the resource id its drawable was
        // created from tells switch_on from switch_off.
        return shadowOf(activity.switchImage.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void switchStoresTheChosenAppAndStartsThenStopsTheService() {
        // Overlays are allowed and both packages are installed, so the first tap must ask which
        // app to open.
        ShadowSettings.setCanDrawOverlays(true);
        install("com.whatsapp");
        install("com.whatsapp.w4b");
        ShakeToOpenActivity activity = open();
        assertEquals(R.drawable.switch_off, icon(activity));

        tap(activity);
        Dialog choice = ShadowDialog.getLatestDialog();
        // Picking the second app stores "wb", turns the preference on, closes the dialog, flips
        // the icon and starts ShakeService, all in one click.
        choice.findViewById(R.id.rlButtonWB).performClick();
        SharedPreferences prefs = activity.getSharedPreferences("GbService", 0);
        assertEquals("wb", prefs.getString("keyAppWhich", null));
        assertTrue(prefs.getBoolean("keyIsShakeOn", false));
        assertFalse(choice.isShowing());
        assertEquals(R.drawable.switch_on, icon(activity));
        assertEquals(ShakeService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());

        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        // The service is reported as running so that the next tap takes the turn-off path and
        // stops it.
        running.service = new ComponentName(activity, ShakeService.class);
        shadowOf(activity.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        tap(activity);
        assertFalse(prefs.getBoolean("keyIsShakeOn", true));
        assertEquals(R.drawable.switch_off, icon(activity));
        // Turning off stores false, shows switch_off and stops ShakeService.
        assertEquals(ShakeService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());

        tap(activity);
        // Turning on again shows the dialog afterwards too, and this time the first app is picked
        // and "wa" replaces "wb".
        ShadowDialog.getLatestDialog().findViewById(R.id.rlButtonWA).performClick();
        assertEquals("wa", prefs.getString("keyAppWhich", null));

        // Reopening with the switch on restarts the stopped service.
        shadowOf(activity.getSystemService(ActivityManager.class)).setServices(Collections.emptyList());
        // The preference is still on and no service is listed as running, so opening the screen
        // shows switch_on and starts the service again.
        ShakeToOpenActivity reopened = open();
        assertEquals(R.drawable.switch_on, icon(reopened));
        assertEquals(ShakeService.class.getName(), shadowOf(reopened).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void tapRules() {
        // Overlays are disallowed first, and neither package is installed until the debounce step.
        ShadowSettings.setCanDrawOverlays(false);
        ShakeToOpenActivity activity = open();
        SharedPreferences prefs = activity.getSharedPreferences("GbService", 0);
        // Overlays not allowed: the permission dialog opens the overlay settings.
        tap(activity);
        // custom_btn_1 is the dialog button that sends the user to the overlay permission
        // settings.
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_btn_1).performClick();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadowOf(activity).getNextStartedActivity().getAction());

        // Neither app installed: a toast and nothing stored.
        ShadowSettings.setCanDrawOverlays(true);
        tap(activity);
        assertEquals("Please install Wahtzup first.", ShadowToast.getTextOfLatestToast());
        // The key is absent, not false, so refusing for lack of an app writes nothing.
        assertFalse(prefs.contains("keyIsShakeOn"));

        // Debounce: a tap 1.2 s after the last accepted one is dropped, one 1.6 s after is handled.
        install("com.whatsapp.w4b");
        tap(activity, 1200);
        // An app is installed by now, so the preference staying false shows that the 1200 ms tap
        // was dropped by the debounce rather than refused.
        assertFalse(prefs.getBoolean("keyIsShakeOn", false));
        tap(activity, 1600);
        // One app installed: turned on at once, no choice stored.
        assertTrue(prefs.getBoolean("keyIsShakeOn", false));
        // With exactly one app installed, no dialog is shown and "keyAppWhich" is never written.
        assertNull(prefs.getString("keyAppWhich", null));

        // Low-RAM devices skip the overlay check.
        prefs.edit().putBoolean("keyIsShakeOn", false).apply();
        ShadowSettings.setCanDrawOverlays(false);
        shadowOf(activity.getSystemService(ActivityManager.class)).setIsLowRamDevice(true);
        // Overlays are disallowed again, yet on a low-RAM device the tap still turns shaking on.
        tap(activity);
        assertTrue(prefs.getBoolean("keyIsShakeOn", false));
    }
}
