/*
 * Walks the three-page guide (direct chat, status saver, split screen) with Robolectric and checks
 * where each button leads. Next and skip go through an ad step, so taps use tapThroughAd and the
 * started class is read with started, both from foos_StartActivityTest. Next on the last page
 * starts foos_StartActivity, and all three pages are expected to be finishing by then. A
 * "settings" boolean in the "how" preferences makes skip close the page without starting anything,
 * and the flag is expected to be reset to false afterwards.
 */
package com.nornerio.fmstatussaver.a;

import static com.nornerio.fmstatussaver.foos_StartActivityTest.started;
import static com.nornerio.fmstatussaver.foos_StartActivityTest.tapThroughAd;
import static org.junit.Assert.*;

import android.content.Intent;

import com.nornerio.fmstatussaver.R;
import com.nornerio.fmstatussaver.foos_Exit_Activity;
import com.nornerio.fmstatussaver.foos_StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HowToDirectChatActivityTest {

    @Test
    public void nextThroughTheThreePagesEndsOnTheStartScreen() {
        // The extra key is spelled exactly as the activity reads it; with it set, back starts
        // foos_Exit_Activity and the page stays open.
        Intent fromSplash = new Intent().putExtra("fromsplaash", true);
        HowToDirectChatActivity chat = Robolectric.buildActivity(HowToDirectChatActivity.class, fromSplash).setup().get();
        chat.onBackPressed();
        assertFalse(chat.isFinishing());
        assertEquals(foos_Exit_Activity.class, started(chat));

        tapThroughAd(chat.findViewById(R.id.actionRight));
        assertEquals(HowToStatusSaverActivity.class, started(chat));
        // Robolectric only records started intents, so each following page is built by hand before
        // its own next button is tapped.
        HowToStatusSaverActivity saver = Robolectric.buildActivity(HowToStatusSaverActivity.class).setup().get();
        tapThroughAd(saver.findViewById(R.id.actionRight));
        assertEquals(HowToSplitScreenActivity.class, started(saver));
        HowToSplitScreenActivity split = Robolectric.buildActivity(HowToSplitScreenActivity.class).setup().get();
        tapThroughAd(split.findViewById(R.id.actionRight));
        assertEquals(foos_StartActivity.class, started(split));
        assertTrue(split.isFinishing());
        assertTrue(saver.isFinishing());
        assertTrue(chat.isFinishing());
    }

    @Test
    public void skipEndsTheGuideOrOnlyClosesItWhenOpenedFromSettings() {
        HowToDirectChatActivity chat = Robolectric.buildActivity(HowToDirectChatActivity.class).setup().get();
        tapThroughAd(chat.findViewById(R.id.lableSkip));
        assertEquals(foos_StartActivity.class, started(chat));
        assertTrue(chat.isFinishing());

        HowToStatusSaverActivity saver = Robolectric.buildActivity(HowToStatusSaverActivity.class).setup().get();
        // On a middle page the left action only closes the page, with no ad step.
        saver.findViewById(R.id.actionLeft).performClick();
        assertTrue(saver.isFinishing());
        saver = Robolectric.buildActivity(HowToStatusSaverActivity.class).setup().get();
        tapThroughAd(saver.findViewById(R.id.lableSkip));
        assertEquals(foos_StartActivity.class, started(saver));
        assertTrue(saver.isFinishing());

        // the "settings" flag that SettingsActivity sets: one skip closes without going on
        saver.getSharedPreferences("how", 0).edit().putBoolean("settings", true).apply();
        chat = Robolectric.buildActivity(HowToDirectChatActivity.class).setup().get();
        tapThroughAd(chat.findViewById(R.id.lableSkip));
        assertNull(started(chat));
        assertTrue(chat.isFinishing());
        // Reads with a default of true, so a missing key would fail too; skip must have written
        // false.
        assertFalse(chat.getSharedPreferences("how", 0).getBoolean("settings", true));
        // With the flag used up and no splash extra, back is expected to start nothing.
        chat.onBackPressed();
        assertNull(started(chat));
    }
}
