/*
 * Shows a three-column grid of app entries read from the "ads_details" JSON string in shared
 * preferences. onCreate parses that string with Gson, using the type supplied by ItemListLoader.
 * It hides the RecyclerView when parsing throws or yields no items, and otherwise attaches the
 * inner adapter. The adapter binds each AppItem to a holder inflated from app_list: it loads the
 * logo through Glide, sets the name, and gives the card an OpenLinkListener for that item. Both
 * the toolbar back icon and the system back key only finish the activity.
 */
package com.nornerio.fmstatussaver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.model.AppItem;
import app.click.ItemListLoader;
import com.google.gson.Gson;

public class MoreActivity extends AppCompatActivity {
    public RecyclerView rvAdList;

    @Override
    public void onBackPressed() {
        // Finishes without calling super, so the back key and the toolbar icon, which calls this
        // method, close the screen the same way.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        this.rvAdList = findViewById(R.id.rvAdListView);
        findViewById(R.id.iv_back_More_Apps).setOnClickListener(v -> onBackPressed());
        MyGbApplication myGbApplication = MyGbApplication.instance;
        // Fails fast with NullPointerException if the application object has not run its onCreate,
        // since the preferences read next are set up there.
        Objects.requireNonNull(myGbApplication);
        ArrayList<AppItem> appListing = null;
        try {
            // A missing key yields an empty string, which Gson turns into null, so absent data and
            // unreadable data both end in the hidden state below.
            appListing = new Gson().fromJson(MyGbApplication.prefs.getString("ads_details", ""), new ItemListLoader(myGbApplication));
        } catch (Exception e) {
            // an unreadable list leaves the view hidden
        }
        // No adapter is set on this path, so the grid stays empty as well as hidden.
        if (appListing == null || appListing.size() == 0) {
            this.rvAdList.setVisibility(View.GONE);
            return;
        }
        this.rvAdList.setVisibility(View.VISIBLE);
        AppListAdapter appListAdapter = new AppListAdapter(appListing);
        // Three columns, so for example seven apps fill two full rows and one item on a third.
        this.rvAdList.setLayoutManager(new GridLayoutManager(this, 3));
        this.rvAdList.setItemAnimator(new DefaultItemAnimator());
        this.rvAdList.setAdapter(appListAdapter);
    }

    public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {
        public List<AppItem> apps;
        public final MoreActivity activity = MoreActivity.this;

        public AppListAdapter(List<AppItem> apps) {
            this.apps = apps;
        }

        @Override
        public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_list, parent, false));
        }

        @Override
        public void onBindViewHolder(AppViewHolder holder, int position) {
            AppItem model = this.apps.get(position);
            // Glide.with on the activity ties the image request to this activity's lifecycle, so
            // loads stop when it is destroyed.
            Glide.with(MoreActivity.this).load(model.getLogo()).into(holder.logo);
            holder.name.setText(model.getName());
            // A new listener is built on every bind, so a recycled card always opens the item now
            // shown at this position.
            holder.card.setOnClickListener(new OpenLinkListener(this, model));
        }

        @Override
        public int getItemCount() {
            // The list is never null here, because the adapter is only created after the
            // null-or-empty check in onCreate.
            return this.apps.size();
        }

        public class AppViewHolder extends RecyclerView.ViewHolder {
            public ImageView logo;
            public TextView name;
            public CardView card;

            public AppViewHolder(View itemView) {
                super(itemView);
                this.logo = itemView.findViewById(R.id.ivAppLogo);
                this.name = itemView.findViewById(R.id.tvAppName);
                this.card = itemView.findViewById(R.id.cd);
            }
        }
    }
}
