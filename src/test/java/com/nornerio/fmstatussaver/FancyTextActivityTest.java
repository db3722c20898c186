/*
 * Checks the fancy-text list: 32 style rows show the typed text, or a default phrase when the
 * input is blank, each in its own style. Tapping a row opens SelectedFontActivity with that row's
 * styled text. There the field starts with that text, and copy and share use whatever the field
 * holds after editing.
 */
package com.nornerio.fmstatussaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdLoadingManager;

@RunWith(RobolectricTestRunner.class)
public class FancyTextActivityTest {

    /**
     * Scrolls to the row before laying out at 480 by 800, so that a row past the first screenful,
     * like 8, gets a bound view holder.
     */
    static TextView row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_view_fancy_text_row);
    }

    @Test
    public void typedTextShowsInEachStyleAndATapOpensIt() {
        FancyTextActivity activity = Robolectric.buildActivity(FancyTextActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.fancyRecyclerView);
        assertEquals(32, list.getAdapter().getItemCount());
        assertEquals("\u24c5\u24e1\u24d4\u24e5\u24d8\u24d4\u24e6 \u24e3\u24d4\u24e7\u24e3", row(list, 0).getText().toString());

        ((EditText) activity.findViewById(R.id.fanctEditText)).setText("ab c");
        assertEquals("\u24d0\u24d1 \u24d2", row(list, 0).getText().toString());
        // Row 7 puts a mark after each non-space character and leaves the space bare; row 8 wraps
        // each non-space character in a pair of marks.
        assertEquals("a\u2665b\u2665 c\u2665", row(list, 7).getText().toString());
        assertEquals("\u3010a\u3011\u3010b\u3011 \u3010c\u3011", row(list, 8).getText().toString());
        // binding the row again leaves styled text as it is
        list.getAdapter().notifyDataSetChanged();
        assertEquals("a\u2665b\u2665 c\u2665", row(list, 7).getText().toString());
        ((EditText) activity.findViewById(R.id.fanctEditText)).setText("  ");
        // Whitespace-only input counts as blank, so row 7 falls back to the default phrase.
        assertEquals("F\u2665a\u2665n\u2665c\u2665y\u2665 t\u2665e\u2665x\u2665t\u2665", row(list, 7).getText().toString());

        AdLoadingManager.getInstance().lastShowTime = 0;
        ((android.view.View) row(list, 7).getParent()).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectedFontActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("F\u2665a\u2665n\u2665c\u2665y\u2665 t\u2665e\u2665x\u2665t\u2665", next.getStringExtra("SELECTED_TEXT"));

        SelectedFontActivity selected = Robolectric.buildActivity(SelectedFontActivity.class, next).setup().get();
        EditText field = selected.findViewById(R.id.selectedEditText);
        assertEquals(next.getStringExtra("SELECTED_TEXT"), field.getText().toString());
        // Copy and share take the edited field, not the extra the screen opened with.
        field.setText("edited");
        selected.findViewById(R.id.selectedCopyButton).performClick();
        assertEquals("edited", TextToPlayActivityTest.clip(selected));
        selected.findViewById(R.id.selectedShareButton).performClick();
        assertEquals("edited", TextToPlayActivityTest.shared(selected));
    }
}
