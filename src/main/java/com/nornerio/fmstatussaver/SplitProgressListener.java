package com.nornerio.fmstatussaver;

import app.click.ShowErrorToast;
import videosplit.VideoSplitter;

// Listener attached to a split job; holds the activity and the segment's output path
public class SplitProgressListener implements VideoSplitter.ProgressListener {
    /**
     * The file that this listener's split writes. Each startSplitting call creates a new listener.
     */
    public final String outputPath;
    public final foos_SplittedVideo_Activity activity;

    public SplitProgressListener(foos_SplittedVideo_Activity activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public void onProgress(double progress) {
        activity.runOnUiThread(new ProgressUpdate(this, progress));
    }

    /**
     * Lists the finished part and starts the next one; after the last part the share shows. This
     * runs on the UI thread, after the progress updates already posted for the finished part.
     */
    @Override
    public void onSuccess() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A confirmed back has cancelled the split: no next part starts.
                if (activity.isFinishing()) return;
                if (activity.currentSplit < activity.splitTotal) {
                    activity.currentSplit++;
                    activity.splitStart = activity.splitEndTime;
                    activity.splitEndTime += activity.splitStep;
                    new LoadingResultTask(SplitProgressListener.this).run();
                    activity.startSplitting();
                } else {
                    new LoadingResultTask(SplitProgressListener.this).run();
                    new ShowShareTask(SplitProgressListener.this).run();
                }
            }
        });
    }

    @Override
    public void onFailure(Exception e) {
        activity.runOnUiThread(new ShowErrorToast(this));
    }
}
