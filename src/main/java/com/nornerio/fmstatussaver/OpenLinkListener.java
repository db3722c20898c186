/*
 * Click handler for one row of the app list that opens the row's URL through any activity that
 * handles ACTION_VIEW.
 */
package com.nornerio.fmstatussaver;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.AppItem;

public class OpenLinkListener implements View.OnClickListener {
    public final MoreActivity.AppListAdapter adapter;
    public final AppItem link;

    public OpenLinkListener(MoreActivity.AppListAdapter adapter, AppItem link) {
        this.adapter = adapter;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.link.getUrl()));
        // If no installed app can handle the URI, ActivityNotFoundException is swallowed, so the
        // click does nothing and the screen does not crash.
        try {
            this.adapter.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
