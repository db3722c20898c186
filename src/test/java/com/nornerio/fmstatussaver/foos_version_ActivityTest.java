/*
 * Robolectric test of the version screen. With no WhatsApp package installed, it checks that the
 * screen shows a not-installed message with the title hidden, and that the button opens the Play
 * Store page. After the package is installed and the screen resumes, it shows the installed
 * version name and the title, and the button opens the same page.
 */
package com.nornerio.fmstatussaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class foos_version_ActivityTest {

    @Test
    public void showsTheInstallLinkThenTheInstalledVersionOnResume() {
        // The controller is kept so the lifecycle can be replayed after the package is installed.
        ActivityController<foos_version_Activity> controller = Robolectric.buildActivity(foos_version_Activity.class).setup();
        foos_version_Activity activity = controller.get();
        TextView version = activity.findViewById(R.id.tvWahtzupVersion);
        assertEquals("Wahtzup Not Installed", version.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ititle).getVisibility());
        activity.findViewById(R.id.iv_update_wahtzup).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.whatsapp", opened.getDataString());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        whatsapp.versionName = "2.24.10";
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);
        // The screen reads the installed version on resume, so a pause and resume picks up the new
        // package.
        controller.pause().resume();
        assertEquals("2.24.10", version.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ititle).getVisibility());
        activity.findViewById(R.id.iv_update_wahtzup).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.whatsapp",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
