/*
 * Tests the dashboard's tiles, its storage permission flow and the folder grant behind the
 * status-saver tile, using Robolectric. Each tile tap goes through the ad step and the next
 * started activity's class is compared, so started consumes one intent per tile in turn. The
 * status-saver tile depends on installed packages, a storage volume and a tree URI stored under
 * "qwerty" in "preferences_W": without the package it toasts, without a kept URI it opens the
 * folder picker with request code 502, and with one it opens foos_StatusSaver_Activity. The second
 * test calls onRequestPermissionsResult directly to check the dialog shown after a refusal.
 */
package com.nornerio.fmstatussaver;

import static com.nornerio.fmstatussaver.foos_StartActivityTest.started;
import static com.nornerio.fmstatussaver.foos_StartActivityTest.tapThroughAd;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.UserHandle;
import android.os.storage.StorageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class foos_Dashboard_ActivityTest {
    /**
     * Plain permission strings, granted together in the first test and passed as the permissions
     * array in the second.
     */
    static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    static final String READ = "android.permission.READ_EXTERNAL_STORAGE";

    static foos_Dashboard_Activity dashboard() {
        return Robolectric.buildActivity(foos_Dashboard_Activity.class).setup().get();
    }

    /**
     * Registers a bare PackageInfo named com.whatsapp with Robolectric's package manager, so
     * install checks in the activity find it.
     */
    static void installWhatsApp(Context context) {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(context.getPackageManager()).installPackage(whatsapp);
    }

    /**
     * Null while nothing has been stored; the test expects an empty string after a rejected
     * folder.
     */
    static String qwerty(Context context) {
        return context.getSharedPreferences("preferences_W", 0).getString("qwerty", null);
    }

    @Test
    public void everyTileOpensItsScreen() throws Exception {
        foos_Dashboard_Activity activity = dashboard();
        // Each row pairs a tile's view id with the activity class its tap is expected to start.
        Object[][] tiles = {
                {R.id.rlShakeToOpen, ShakeToOpenActivity.class}, {R.id.rlTextToPlay, TextToPlayActivity.class},
                {R.id.rlDecorativeText, DecorativeActivity.class}, {R.id.rlFancyText, FancyTextActivity.class},
                {R.id.iv_EM, foos_Empty_Send_Message_Activity.class}, {R.id.iv_TR, foos_txt_Repeater_Activity.class},
                {R.id.iv_TTE, foos_txt_Emotes_Activity.class}, {R.id.iv_DT, foos_Direct_Chat_Activity.class},
                {R.id.ivWahtzupVersion, foos_version_Activity.class}, {R.id.ivWahtzupQuote, QuoteSelectionActivity.class},
                {R.id.iv_settings, SettingsActivity.class}};
        for (Object[] tile : tiles) {
            tapThroughAd(activity.findViewById((Integer) tile[0]));
            assertEquals(tile[1], started(activity));
        }

        // Granted up front so the splitter tile goes on to its screen instead of asking for
        // permissions.
        shadowOf(activity.getApplication()).grantPermissions(WRITE, READ);
        // A leftover file under the app's external files dir; tapping the splitter tile is
        // expected to delete it.
        File old = new File(activity.getExternalFilesDir(""), "FFMpeg Gb Wahtzup/video/part1.mp4");
        old.getParentFile().mkdirs();
        assertTrue(old.createNewFile());
        tapThroughAd(activity.findViewById(R.id.iv_videoSpitter));
        assertFalse(old.exists());
        assertEquals(foos_Pick_SplitterVideo_Activity.class, started(activity));

        tapThroughAd(activity.findViewById(R.id.ivWahtzupStatusSaver));
        // No matching package is installed yet, so the tile only shows a toast and starts nothing.
        assertEquals("Not Installed ", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));

        // with WhatsApp and no folder granted yet, the folder picker opens inside Android/media
        installWhatsApp(activity);
        // Adds a mounted, primary, emulated volume over the external storage directory for the
        // storage manager to report.
        shadowOf(activity.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("primary",
                Environment.getExternalStorageDirectory(), "Internal", UserHandle.getUserHandleForUid(0), "mounted")
                .setIsPrimary(true).setIsEmulated(true).build());
        new File(app.ads.AppUtils.StoragePaths.getWhatsAppStatusPath(true)).mkdirs();
        tapThroughAd(activity.findViewById(R.id.ivWahtzupStatusSaver));
        // 502 is the request code that onActivityResult is later called with below.
        assertEquals(502, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        Uri initial = shadowOf(activity).getNextStartedActivity().getParcelableExtra("android.provider.extra.INITIAL_URI");
        // The picker is expected to start at the Android/media document of the primary volume,
        // with ":" and "/" percent-encoded as %3A and %2F.
        assertTrue(initial.toString(), initial.toString().endsWith("/document/primary%3AAndroid%2Fmedia"));

        // a folder other than Android/media is not kept; Android/media is, and opens the saver
        Uri other = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload");
        // -1 is Activity.RESULT_OK. A Download tree is not kept: the stored value becomes "" and
        // nothing starts.
        activity.onActivityResult(502, -1, new Intent().setData(other));
        assertEquals("", qwerty(activity));
        assertNull(started(activity));
        Uri media = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia");
        // The Android/media tree is stored as its full URI string and the saver opens at once; the
        // next tile tap goes straight to the saver without the picker.
        activity.onActivityResult(502, -1, new Intent().setData(media));
        assertEquals(media.toString(), qwerty(activity));
        assertEquals(foos_StatusSaver_Activity.class, started(activity));
        tapThroughAd(activity.findViewById(R.id.ivWahtzupStatusSaver));
        assertEquals(foos_StatusSaver_Activity.class, started(activity));

        // Stored as JSON text; with exitMode "1", back is expected to finish the dashboard.
        MyGbApplication.prefs.edit().putString("app_details", "{\"exitMode\":\"1\"}").apply();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedStoragePermissionsShowTheDialog() {
        foos_Dashboard_Activity activity = dashboard();
        // A plain click with no permissions granted, so the tile asks for them with request code
        // 101.
        activity.findViewById(R.id.ivWahtzupStatusSaver).performClick();
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
        String[] both = {WRITE, READ};
        // -1 is PackageManager.PERMISSION_DENIED, for both permissions.
        int[] refused = {-1, -1};

        // refused for good: Allow opens this app's settings page
        activity.onRequestPermissionsResult(101, both, refused);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.custom_btn_1).performClick();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.nornerio.fmstatussaver", settings.getDataString());

        // refused once: Allow asks again under the tile's request code
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        activity.onRequestPermissionsResult(102, both, refused);
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_btn_1).performClick();
        assertEquals(102, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Empties the intent queue so the next assertion sees only what custom_btn_2 might start.
        shadowOf(activity).clearNextStartedActivities();
        activity.onRequestPermissionsResult(102, both, refused);
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_btn_2).performClick();
        assertNull(started(activity));

        // one of the two granted goes on with the tile
        app.ads.AdLoadingManager.getInstance().lastShowTime = 0;
        // 0 is PERMISSION_GRANTED; one grant of the two is enough, and code 102 continues to the
        // splitter picker.
        activity.onRequestPermissionsResult(102, both, new int[]{0, -1});
        assertEquals(foos_Pick_SplitterVideo_Activity.class, started(activity));
    }
}
