package videosplit;

import java.util.concurrent.ExecutorService;

/**
 * Cuts the part of the MP4 file at srcPath between startTime and endTime (milliseconds) into a
 * new MP4 file at dstPath. The cut runs on executor as a SplitRunnable, which sets task; setting
 * task.cancelled stops it. listener hears progress, success and failure on that thread.
 */
public class VideoSplitter {
    public final String srcPath;
    public final String dstPath;
    public long startTime;
    public long endTime;
    public ProgressListener listener;
    public SplitTask task;
    public ExecutorService executor;

    public VideoSplitter(String srcPath, String dstPath) {
        this.srcPath = srcPath;
        this.dstPath = dstPath;
    }

    public interface ProgressListener {
        /** progress is the written fraction of the part, from 0 to 1. */
        void onProgress(double progress);

        void onSuccess();

        void onFailure(Exception e);
    }
}
