/*
 * Drives the decorative-text screen. Typed text appears in the output field, and a row tapped from
 * the left list sets a prefix. After switching lists, a row from the right list sets a suffix, and
 * each choice is kept when the other changes. Text longer than 50 characters blanks the output,
 * copy and share carry the output, and with no text a tap or a share only shows a toast.
 */
package com.nornerio.fmstatussaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DecorativeActivityTest {

    /**
     * Idles the main looper so that pending adapter work runs, then measures and lays out the list
     * at 480 by 800 so the row has a bound view holder; findViewHolderForAdapterPosition returns
     * null for rows not laid out. The row text is checked before the click, so a wrong list fails
     * here.
     */
    static void tapRow(RecyclerView list, int position, String expected) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertEquals(expected, ((TextView) row.itemView.findViewById(R.id.itemText)).getText().toString());
        row.itemView.performClick();
    }

    @Test
    public void leftAndRightChoicesWrapTheTypedText() {
        DecorativeActivity activity = Robolectric.buildActivity(DecorativeActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.ipArea);
        EditText output = activity.findViewById(R.id.opWindow);
        RecyclerView list = activity.findViewById(R.id.creazzyRecyclerView);
        String[] left = activity.getResources().getStringArray(R.array.left_side_alignment_qwerty);
        String[] right = activity.getResources().getStringArray(R.array.arr_right_decoration_list_array);

        input.setText(" hi ");
        // Before any decoration the input shows trimmed: " hi " gives "hi".
        assertEquals("hi", output.getText().toString());
        tapRow(list, 1, left[1]);
        // Once a prefix is set, the input goes in untrimmed, with its spaces kept.
        assertEquals(left[1] + " hi ", output.getText().toString());

        // This button swaps the list to the right-side array, as the item count shows.
        activity.findViewById(R.id.jamniBajuNuButton).performClick();
        assertEquals(right.length, list.getAdapter().getItemCount());
        tapRow(list, 0, right[0]);
        assertEquals(left[1] + " hi " + right[0], output.getText().toString());
        // a new prefix keeps the chosen suffix
        activity.findViewById(R.id.dabiBajuNuButton).performClick();
        tapRow(list, 2, left[2]);
        assertEquals(left[2] + " hi " + right[0], output.getText().toString());

        input.setText("hey");
        assertEquals(left[2] + "hey" + right[0], output.getText().toString());
        // 51 characters blank the output while 50 still show, so 50 is the longest text decorated.
        input.setText("x".repeat(51));
        assertEquals("", output.getText().toString());
        input.setText("x".repeat(50));
        assertEquals(left[2] + "x".repeat(50) + right[0], output.getText().toString());

        activity.findViewById(R.id.llCopyLayout).performClick();
        assertEquals(output.getText().toString(), TextToPlayActivityTest.clip(activity));
        activity.findViewById(R.id.llShareLayout).performClick();
        assertEquals(output.getText().toString(), TextToPlayActivityTest.shared(activity));
    }

    @Test
    public void emptyTextOnlyShowsAToast() {
        DecorativeActivity activity = Robolectric.buildActivity(DecorativeActivity.class).setup().get();
        EditText output = activity.findViewById(R.id.opWindow);
        tapRow(activity.findViewById(R.id.creazzyRecyclerView), 0,
                activity.getResources().getStringArray(R.array.left_side_alignment_qwerty)[0]);
        // With empty text the tap shows a toast, leaves the output's starting text and sets no
        // prefix.
        assertEquals("Text is empty", ShadowToast.getTextOfLatestToast());
        assertEquals("Hello", output.getText().toString());
        assertEquals("", activity.prefix);

        output.setText("");
        activity.findViewById(R.id.llShareLayout).performClick();
        assertEquals("Text is empty", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
