/*
 * Runnable that carries one progress value for the split-video screen and sends it to one of two
 * progress bars, depending on which split is current.
 */
package com.nornerio.fmstatussaver;

public class  ProgressUpdate implements Runnable {
    public final   com.nornerio.fmstatussaver.SplitProgressListener owner;
    public final double progress;

    public ProgressUpdate(com.nornerio.fmstatussaver.SplitProgressListener owner, double progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public void run() {
        // The first split drives progressBar2 and every later split drives progressBar. The value
        // is scaled by 100, so 0.42 becomes 42.0.
        if (this.owner.activity.currentSplit == 1) {
            this.owner.activity.progressBar2.setProgress((float) (this.progress * 100.0d));
        } else {
            this.owner.activity.progressBar.setProgress((float) (this.progress * 100.0d));
        }
    }
}
