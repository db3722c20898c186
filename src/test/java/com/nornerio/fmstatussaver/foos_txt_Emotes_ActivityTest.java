/*
 * Robolectric test of the emoji text screen. It checks the emoji field's starting error and input
 * filter, and that the preview draws each letter of the message as art built from the chosen
 * emoji. It also checks that copy and share carry the same text and that a blank message clears
 * the preview.
 */
package com.nornerio.fmstatussaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class foos_txt_Emotes_ActivityTest {
    /**
     * Each constant is one emoji written as a UTF-16 surrogate pair. The letter art uses HEART as
     * its placeholder, as the replace calls below show.
     */
    static final String HEART = "\uD83D\uDC9A", SMILE = "\uD83D\uDE00";

    @Test
    public void drawsTheMessageInTheChosenEmojiAndSharesIt() {
        foos_txt_Emotes_Activity activity = Robolectric.buildActivity(foos_txt_Emotes_Activity.class).setup().get();
        EditText message = activity.findViewById(R.id.et_enter_Msg);
        EditText emote = activity.findViewById(R.id.et_Emote);
        TextView preview = activity.findViewById(R.id.tv_Preview_Emotes);
        // The emoji field starts empty, so its error is already set after setup.
        assertEquals("Please add an Emoji", emote.getError().toString());
        assertEquals("", preview.getText().toString());

        // letters outside the filter are refused, one emoji is kept
        emote.setText("ab");
        assertEquals("", emote.getText().toString());
        emote.setText(SMILE);
        activity.resetLetterArt();
        // The expected art is each stored template with every HEART swapped for the chosen emoji.
        // "Hi!" then renders as the H art, the lower-case i art and a bare "!".
        String h = activity.artH.replace(HEART, SMILE), i = activity.artLowerI.replace(HEART, SMILE);
        message.setText("Hi!");
        assertEquals(h + i + "!", preview.getText().toString());
        assertFalse(preview.getText().toString().contains(HEART));

        activity.findViewById(R.id.iv_copy_emote_txt).performClick();
        // Copying puts exactly the preview text on the clipboard.
        assertEquals(h + i + "!", TextToPlayActivityTest.clip(activity));
        // Moves the clock past the share button's repeated-tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.findViewById(R.id.iv_share_emote_txt).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(h + i + "!", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Text emotes", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));

        // A message of only spaces clears the preview instead of drawing blank art.
        message.setText("   ");
        assertEquals("", preview.getText().toString());
    }
}
