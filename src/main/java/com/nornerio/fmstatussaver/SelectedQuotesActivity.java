/*
 * Shows one quote category. The title and header image come from the "title" and "res" extras, and
 * the quotes come from the string-array resource that the "pos" extra selects in
 * AppUtils.quoteResIds. The title and that array go to TextListAdapter in a vertical list,
 * alongside a banner and a back icon that finishes the activity.
 */
package com.nornerio.fmstatussaver;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerio.fmstatussaver.Native_lay.NativeAdsLayout;

import app.status.ui.TextListAdapter;
import app.ads.AppUtils;

public class SelectedQuotesActivity extends AppCompatActivity {
    public Context context;
    public RecyclerView recyclerView;
    public String title;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_selected_quotes);
        findViewById(R.id.iv_back_Selected_Quote).setOnClickListener(v -> {
            SelectedQuotesActivity.this.finish();
        });
        this.context = this;
        // A missing extra leaves the title null, and both text views then show empty text.
        this.title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.titleQ)).setText(this.title);
        ((TextView) findViewById(R.id.selectedItemTextView)).setText(this.title);
        ((ImageView) findViewById(R.id.selectedItemImageView)).setImageResource(getIntent().getIntExtra("res", R.drawable.z_quote_best));
        NativeAdsLayout.showBannerOnce(this, findViewById(R.id.framSmall), findViewById(R.id.rlBanner));
        this.recyclerView = findViewById(R.id.recyclerView1);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        // "pos" defaults to 0, the first array. A value outside the range of quoteResIds throws
        // ArrayIndexOutOfBoundsException here.
        this.recyclerView.setAdapter(new TextListAdapter(this.context, this.title, this.context.getResources().getStringArray(AppUtils.quoteResIds[getIntent().getIntExtra("pos", 0)])));
    }
}
