/*
 * Checks with Robolectric that TextToPlayActivity turns typed text into flipped, reversed or
 * reversed-flipped text, swaps icons to show which mode is active, and copies or shares the text
 * on display. Three static helpers read back what the activity produced: the resource id an
 * ImageView's drawable came from, the first clipboard item's text, and the text inside a started
 * chooser. A second test checks that empty input puts an error on the field, leaves the display
 * unchanged and starts nothing.
 */
package com.nornerio.fmstatussaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextToPlayActivityTest {

    /**
     * Returns the drawable resource id the view was given, read through Robolectric's shadow, so
     * assertions can compare it with R.drawable ids to see which mode icon is on or off.
     */
    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static String clip(Context context) {
        // Assumes a clip was already set; with no primary clip the chained calls would throw
        // instead of failing an assertion.
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    static String shared(android.app.Activity activity) {
        // Takes the next started intent off Robolectric's queue; the shared text is expected
        // inside the chooser's EXTRA_INTENT, not on the chooser itself.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void flipsReversesAndSharesTheTypedText() {
        TextToPlayActivity activity = Robolectric.buildActivity(TextToPlayActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.etTextToPLayIp);
        TextView display = activity.findViewById(R.id.tvDisplayText);
        // "Hello World" starts flipped; the space is not in the alphabet and stays a space
        assertEquals("H\u01ddllo \u03fao\u0279lp", display.getText().toString());
        assertEquals(R.drawable.icon_flip, icon(activity.findViewById(R.id.imgFlip)));

        // The spaces around "ab1?" are expected to be dropped: the reversed result "?1ba" has four
        // characters, not seven.
        input.setText("  ab1? ");
        activity.findViewById(R.id.btnReversText).performClick();
        assertEquals("?1ba", display.getText().toString());
        assertEquals(R.drawable.icon_reverse, icon(activity.findViewById(R.id.imgReverse)));
        assertEquals(R.drawable.icon_flip_off, icon(activity.findViewById(R.id.imgFlip)));

        // Reverse-flip flips each character of "?1ba"; the flip click after it keeps the original
        // order, so those two results hold the same characters in opposite order.
        activity.findViewById(R.id.btnReversFlipText).performClick();
        assertEquals("\u00bf\u0196q\u0250", display.getText().toString());
        assertEquals(R.drawable.icon_reverseflip, icon(activity.findViewById(R.id.imgFlipReverse)));
        assertEquals(R.drawable.icon_reverse_off, icon(activity.findViewById(R.id.imgReverse)));

        activity.findViewById(R.id.btnFlipText).performClick();
        assertEquals("\u0250q\u0196\u00bf", display.getText().toString());

        // Copy and share both take the text currently displayed, which is the result of the last
        // mode click.
        activity.findViewById(R.id.btnCopyText).performClick();
        assertEquals("\u0250q\u0196\u00bf", clip(activity));
        activity.findViewById(R.id.btnShareText).performClick();
        assertEquals("\u0250q\u0196\u00bf", shared(activity));
    }

    @Test
    public void emptyInputIsFlaggedAndKeepsTheLastResult() {
        TextToPlayActivity activity = Robolectric.buildActivity(TextToPlayActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.etTextToPLayIp);
        TextView display = activity.findViewById(R.id.tvDisplayText);
        // Captured so the test can show that a rejected click leaves the previous result on
        // display.
        String before = display.getText().toString();
        input.setText("");
        activity.findViewById(R.id.btnReversText).performClick();
        assertEquals("Enter Text !", input.getError().toString());
        assertEquals(before, display.getText().toString());
        // Clearing the error first proves that share sets its own message, which differs from the
        // reverse button's only in a lowercase "t".
        input.setError(null);
        activity.findViewById(R.id.btnShareText).performClick();
        assertEquals("Enter text !", input.getError().toString());
        // Share stops at the error, so no chooser is left on the queue.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
