package com.nornerio.fmstatussaver;

import videosplit.VideoSplitter;

// Listener attached to a split job; holds the activity and the segment's output path
public class SplitProgressListener implements VideoSplitter.ProgressListener {
    /**
     * The file that this listener's split writes. Each startSplitting call creates a new listener.
     */
    public final String outputPath;
    public final foos_SplittedVideo_Activity activity;

    public SplitProgressListener(foos_SplittedVideo_Activity activity, String str) {
        this.activity = activity;
        this.outputPath = str;
    }
}
