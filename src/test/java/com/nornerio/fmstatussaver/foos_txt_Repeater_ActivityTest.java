/*
 * Robolectric tests of the text repeater. The generate helper fills in the text and count, taps
 * generate and reads the preview. The first test toggles the space, new line and other-character
 * boxes to check how each copy is followed, and that the share button shows only while there is
 * output. The second test checks the errors for blank text, a missing count and counts over 200.
 */
package com.nornerio.fmstatussaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class foos_txt_Repeater_ActivityTest {

    /**
     * Fills in both fields, taps generate, and idles the main looper so any posted result reaches
     * the preview before it is read.
     */
    static String generate(foos_txt_Repeater_Activity activity, String text, String count) {
        ((EditText) activity.findViewById(R.id.et_Enter_Char)).setText(text);
        ((EditText) activity.findViewById(R.id.et_Count)).setText(count);
        activity.findViewById(R.id.iv_txt_Generate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(R.id.tv_preview)).getText().toString();
    }

    @Test
    public void repeatsWithTheChosenSeparatorsAndShares() {
        // Makes AsyncTask work run on the calling thread, so a generate tap finishes within the
        // helper's idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        foos_txt_Repeater_Activity activity = Robolectric.buildActivity(foos_txt_Repeater_Activity.class).setup().get();
        View share = activity.findViewById(R.id.iv_txt_Share);
        assertEquals(View.GONE, share.getVisibility());
        // The text is trimmed and, with no box checked, copies are joined with nothing between
        // them: " hi " three times gives "hihihi".
        assertEquals("hihihi", generate(activity, " hi ", "3"));
        assertEquals(View.VISIBLE, share.getVisibility());

        activity.findViewById(R.id.iv_uncheck_addSpace).performClick();
        // A checked box swaps its image for iv_check.
        assertEquals(R.drawable.iv_check, shadowOf(((android.widget.ImageView) activity.findViewById(R.id.iv_uncheck_addSpace)).getDrawable()).getCreatedFromResId());
        // Separators follow every copy, including the last, with the space before the new line:
        // "hi" twice gives "hi \nhi \n".
        assertEquals("hi hi hi ", generate(activity, "hi", "3"));
        activity.findViewById(R.id.iv_uncheck_addNextLine).performClick();
        assertEquals("hi \nhi \n", generate(activity, "hi", "2"));
        activity.findViewById(R.id.iv_uncheck_addSpace).performClick();
        assertEquals("hi\nhi\n", generate(activity, "hi", "2"));

        activity.findViewById(R.id.iv_uncheck_addOtherChar).performClick();
        EditText other = activity.findViewById(R.id.et_AddOther_Char);
        assertEquals(View.VISIBLE, other.getVisibility());
        other.setText("*");
        // space is unchecked, so none comes before the separator
        assertEquals("hi*\nhi*\n", generate(activity, "hi", "2"));
        activity.findViewById(R.id.iv_uncheck_addNextLine).performClick();
        // With the new line also off, only "*" follows each copy.
        assertEquals("hi*hi*", generate(activity, "hi", "2"));

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        share.performClick();
        assertEquals("hi*hi*", TextToPlayActivityTest.shared(activity));

        // A count of 0 gives empty output and hides the share button again.
        assertEquals("", generate(activity, "hi", "0"));
        assertEquals(View.GONE, share.getVisibility());
    }

    @Test
    public void rejectsMissingTextMissingCountAndOver200() {
        foos_txt_Repeater_Activity activity = Robolectric.buildActivity(foos_txt_Repeater_Activity.class).setup().get();
        EditText text = activity.findViewById(R.id.et_Enter_Char);
        EditText count = activity.findViewById(R.id.et_Count);
        generate(activity, "  ", "3");
        assertEquals("Enter Text", text.getError().toString());
        generate(activity, "hi", "");
        assertEquals("Enter count", count.getError().toString());
        // Clears the old error so the next assertion sees the error set for 201, not the leftover
        // one.
        count.setError(null);
        generate(activity, "hi", "201");
        assertEquals("Max Limit 200", count.getError().toString());
        // None of the rejected inputs writes anything to the preview.
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_preview)).getText().toString());
    }
}
