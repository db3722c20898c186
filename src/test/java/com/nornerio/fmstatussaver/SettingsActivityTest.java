/*
 * Clicks every row of SettingsActivity on one activity instance and checks what each click
 * produced. The how-to and more-apps rows sit behind an ad, so they go through
 * foos_StartActivityTest.tapThroughAd and started. The rate, share, privacy and back controls are
 * clicked directly. Each check reads the next started intent right after its own click, so the
 * steps must stay in this order.
 */
package com.nornerio.fmstatussaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.nornerio.fmstatussaver.a.HowToDirectChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void everyRowDoesItsJob() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("version 2.0", ((TextView) activity.findViewById(R.id.versionNameText)).getText().toString());

        foos_StartActivityTest.tapThroughAd(activity.findViewById(R.id.llBtnHowToUse));
        // Besides opening the how-to screen, the row records in the "how" preferences that it was
        // opened from settings.
        assertTrue(activity.getSharedPreferences("how", 0).getBoolean("settings", false));
        assertEquals(HowToDirectChatActivity.class, foos_StartActivityTest.started(activity));

        foos_StartActivityTest.tapThroughAd(activity.findViewById(R.id.llBtnMoreApps));
        assertEquals(MoreActivity.class, foos_StartActivityTest.started(activity));

        activity.findViewById(R.id.llBtnRateUs).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.nornerio.fmstatussaver",
                shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.llBtnShare).performClick();
        // Sharing goes through a chooser, so the real send intent is the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text must equal its subject, and that text ends with the store details path
        // for this package.
        assertEquals(share.getStringExtra(Intent.EXTRA_SUBJECT), share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.nornerio.fmstatussaver"));

        activity.findViewById(R.id.llBtnPrivacyPolicy).performClick();
        // With no privacy URL stored, the row only shows a toast. Once app_details holds a URL of
        // a single space, the click starts no activity at all.
        assertEquals("Unable to open", ShadowToast.getTextOfLatestToast());
        MyGbApplication.prefs.edit().putString("app_details", "{\"privacyPolicyUrl\":\" \"}").apply();
        activity.findViewById(R.id.llBtnPrivacyPolicy).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.iv_back_setttings).performClick();
        // The back image finishes the activity instead of starting anything.
        assertTrue(activity.isFinishing());
    }
}
