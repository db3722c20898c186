/*
 * Shows a two-column grid of nine quote categories, each a name and a drawable, passed to
 * QuotesAdapter in the order they are added. The screen also places a banner through
 * NativeAdsLayout, and its back icon finishes the activity.
 */
package com.nornerio.fmstatussaver;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerio.fmstatussaver.Native_lay.NativeAdsLayout;

import java.util.ArrayList;

import app.status.ui.QuotesAdapter;
import models.QuoteItem;

public class QuoteSelectionActivity extends AppCompatActivity {
    public Context context;
    public RecyclerView recyclerView;
    /**
     * The order of additions is the display order in the grid.
     */
    public ArrayList<QuoteItem> quotes = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_quote_selection);
        this.context = this;
        this.recyclerView = findViewById(R.id.recyclerView);
        this.quotes.add(new QuoteItem("Best", R.drawable.z_quote_best));
        this.quotes.add(new QuoteItem("Clever", R.drawable.z_quote_claver));
        this.quotes.add(new QuoteItem("Cool", R.drawable.z_quote_cool));
        this.quotes.add(new QuoteItem("Cute", R.drawable.z_quote_cute));
        this.quotes.add(new QuoteItem("Fitness", R.drawable.z_quote_fitness));
        this.quotes.add(new QuoteItem("Funny", R.drawable.z_quote_funny));
        this.quotes.add(new QuoteItem("Love", R.drawable.z_quote_love));
        // The banner call uses only the layout frames, so its place among the additions does not
        // affect the list, which is handed to the adapter only at the end.
        NativeAdsLayout.showBannerOnce(this, findViewById(R.id.framSmall), findViewById(R.id.rlBanner));
        this.quotes.add(new QuoteItem("Motivation", R.drawable.z_quote_motivation));
        this.quotes.add(new QuoteItem("Sad", R.drawable.z_quote_sad));
        findViewById(R.id.iv_back_Select_Quote).setOnClickListener(v -> {
            QuoteSelectionActivity.this.finish();
        });
        // Two columns, so the nine categories fill four full rows and one item on a fifth.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.context, 2));
        this.recyclerView.setAdapter(new QuotesAdapter(this, this.quotes));
    }
}
