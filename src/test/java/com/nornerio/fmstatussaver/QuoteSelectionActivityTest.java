/*
 * Drives the quote screens end to end under Robolectric. Tapping a category in the
 * QuoteSelectionActivity grid starts SelectedQuotesActivity with the tapped position and a
 * drawable id. That screen then lists the category's string array, and each row's copy and share
 * buttons pass on the row's text. The row helper runs pending main-looper work and forces a layout
 * pass, so view holders exist before the test reads them. The clipboard and share checks reuse
 * helpers from TextToPlayActivityTest.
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
public class QuoteSelectionActivityTest {

    /**
     * Idles the main looper, then measures and lays out the list in a 480 by 1600 box so that
     * holders for the visible positions are bound. A position that was never laid out has no
     * holder, and reading itemView from it throws.
     */
    static android.view.View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aCategoryOpensItsQuotesWithCopyAndShare() {
        QuoteSelectionActivity activity = Robolectric.buildActivity(QuoteSelectionActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertEquals(9, grid.getAdapter().getItemCount());
        android.view.View cool = row(grid, 2);
        assertEquals("Cool", ((TextView) cool.findViewById(R.id.itemLabel)).getText().toString());

        AdLoadingManager.getInstance().lastShowTime = 0;
        cool.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectedQuotesActivity.class.getName(), next.getComponent().getClassName());
        // Position 2 is the third grid cell, the one labelled "Cool" above. It travels as the
        // "pos" extra, and its drawable id travels as "res".
        assertEquals(2, next.getIntExtra("pos", -1));
        assertEquals(R.drawable.z_quote_cool, next.getIntExtra("res", 0));

        SelectedQuotesActivity quotes = Robolectric.buildActivity(SelectedQuotesActivity.class, next).setup().get();
        assertEquals("Cool", ((TextView) quotes.findViewById(R.id.titleQ)).getText().toString());
        String[] cools = quotes.getResources().getStringArray(R.array.cool_quotes);
        RecyclerView list = quotes.findViewById(R.id.recyclerView1);
        // The row count is checked against the cool_quotes resource array itself, so editing that
        // array needs no change here.
        assertEquals(cools.length, list.getAdapter().getItemCount());
        android.view.View second = row(list, 1);
        assertEquals(cools[1], ((EditText) second.findViewById(R.id.itemText)).getText().toString());
        // Copy and share are checked against the same row, index 1, so both must carry the row's
        // own text rather than the first quote's.
        second.findViewById(R.id.itemCopy).performClick();
        assertEquals(cools[1], TextToPlayActivityTest.clip(quotes));
        second.findViewById(R.id.itemShare).performClick();
        assertEquals(cools[1], TextToPlayActivityTest.shared(quotes));
    }
}
