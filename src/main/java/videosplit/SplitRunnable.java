package videosplit;

import java.io.File;

/**
 * Runs one splitter's cut and tells its listener how it ended. A cancelled cut tells nothing
 * and leaves no file behind.
 */
public class SplitRunnable implements Runnable {
    public final VideoSplitter splitter;

    public SplitRunnable(VideoSplitter splitter) {
        this.splitter = splitter;
        // Set before the executor starts it, so a cancel that comes first is seen.
        splitter.task = new SplitTask(splitter);
    }

    @Override
    public void run() {
        SplitTask task = splitter.task;
        try {
            task.run();
            if (!task.cancelled) {
                splitter.listener.onSuccess();
            }
        } catch (Exception e) {
            new File(splitter.dstPath).delete();
            if (!task.cancelled) {
                splitter.listener.onFailure(e);
            }
        } finally {
            // One executor per part: its thread ends once this part is done.
            splitter.executor.shutdown();
        }
    }
}
