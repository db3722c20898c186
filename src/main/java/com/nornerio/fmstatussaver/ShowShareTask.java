/*
 * Runnable that ends the split-video progress display by hiding the first progress panel and
 * showing the section with id shareCommon.
 */
package com.nornerio.fmstatussaver;

import android.view.View;

public class ShowShareTask implements Runnable {
    public final   com.nornerio.fmstatussaver.SplitProgressListener owner;

    public ShowShareTask(com.nornerio.fmstatussaver.SplitProgressListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.progressLayout.setVisibility(View.GONE);
        this.owner.activity.findViewById(R.id.shareCommon).setVisibility(View.VISIBLE);
    }
}
