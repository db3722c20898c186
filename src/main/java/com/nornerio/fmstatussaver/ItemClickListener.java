/*
 * Click handler for one cell of the split-video grid. It keeps the adapter and the cell's
 * position, and on click it asks the ad manager to show an ad, passing a PreviewCallback built
 * from this listener, the position and the constant 1.
 */
package com.nornerio.fmstatussaver;

import android.app.Activity;
import android.view.View;

import app.ads.AdLoadingManager;
import app.status.ui.PreviewCallback;

public class ItemClickListener implements View.OnClickListener {
    public final foos_SplittedVideo_Activity.VideoGridAdapter adapter;
    public final int position;

    public ItemClickListener(foos_SplittedVideo_Activity.VideoGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AdLoadingManager.getInstance().showAd((Activity) this.adapter.context, new PreviewCallback(this, this.position, 1));
    }
}
