/*
 * Runnable that swaps the split-video screen from its second progress panel to the first. It then
 * queues a VideoLoadTask for the owner's output path on the UI thread and updates the split
 * counter.
 */
package com.nornerio.fmstatussaver;

import android.view.View;

public class LoadingResultTask implements Runnable {
    public final   com.nornerio.fmstatussaver.SplitProgressListener owner;

    public LoadingResultTask(com.nornerio.fmstatussaver.SplitProgressListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.progressLayout2.setVisibility(View.GONE);
        this.owner.activity.progressLayout.setVisibility(View.VISIBLE);
        this.owner.activity.runOnUiThread(new VideoLoadTask(this.owner.activity, this.owner.outputPath));
        // The counter shows current over total; for example, currentSplit 2 and splitTotal 5 show
        // "2/5".
        this.owner.activity.splitNumberText.setText(this.owner.activity.currentSplit + "/" + this.owner.activity.splitTotal);
    }
}
