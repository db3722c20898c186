/*
 * Checks the more-apps screen built from the JSON list stored under ads_details. Each AppItem
 * becomes a row, tapping a row's card opens its url with ACTION_VIEW, and back finishes the
 * screen. A missing key, an empty array or text that isn't JSON leaves the list hidden with no
 * adapter.
 */
package com.nornerio.fmstatussaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.model.AppItem;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    /**
     * Builds an item with only the name the row shows and the url a tap opens.
     */
    static AppItem app(String name, String url) {
        AppItem item = new AppItem();
        item.name = name;
        item.url = url;
        return item;
    }

    @Test
    public void listsTheStoredAdsDetailsAndOpensTheTappedOne() {
        ArrayList<AppItem> ads = new ArrayList<>();
        ads.add(app("First", "https://example.org/first"));
        ads.add(app("Second", "https://example.org/second"));
        // stored the way SplashActivity stores the response's ads details
        MyGbApplication.prefs.edit().putString("ads_details", new Gson().toJson(ads)).apply();

        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvAdListView);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Idles and lays the list out by hand so that row 1 has a bound view holder.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("Second", ((TextView) row.itemView.findViewById(R.id.tvAppName)).getText().toString());
        row.itemView.findViewById(R.id.cd).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/second", opened.getDataString());

        activity.findViewById(R.id.iv_back_More_Apps).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nothingUsableStoredHidesTheList() {
        // putString with null removes the key, so the three cases are no entry, an empty list and
        // unparsable text.
        for (String stored : new String[]{null, "[]", "not json"}) {
            MyGbApplication.prefs.edit().putString("ads_details", stored).apply();
            MoreActivity activity = Robolectric.buildActivity(MoreActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.rvAdListView);
            // The stored value is the assertion message, so a failure names its case.
            assertEquals(stored, View.GONE, list.getVisibility());
            assertNull(list.getAdapter());
        }
    }
}
