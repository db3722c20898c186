/*
 * Robolectric tests of the video-splitting screen and its part preview. Each test launches the
 * split activity with an intent carrying a source path, a total duration in milliseconds and a 10
 * s step, then polls the main looper until the background cut shows a result. The first test runs
 * a full split of a bundled 25 s clip. It checks the parts' names and lengths, sharing them all,
 * opening one part in the preview and using the preview's controls, and the cleanup on leaving.
 * The second test freezes the cut part way through to check cancelling, and the third checks the
 * failure toast when the source is missing.
 */
package com.nornerio.fmstatussaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.ads.AdLoadingManager;
import app.ads.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class foos_SplittedVideo_ActivityTest {

    /**
     * Runs before each test. The field is private, so it is opened by reflection, and the shared
     * map is emptied in place.
     */
    @org.junit.Before
    public void forgetEarlierTestsStorageRoots() throws Exception {
        // FileProvider caches its roots statically; each test has its own external storage folder
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Builds the launch intent the split activity reads: the source path, the duration in ms, a
     * step of 10000 ms per part and the base name clip.mp4. As the first test shows, parts are
     * then named clip__1.mp4, clip__2.mp4 and so on.
     */
    static Intent intent(String videoUrl, long duration) {
        return new Intent(RuntimeEnvironment.getApplication(), foos_SplittedVideo_Activity.class)
                .putExtra("VideoUrl", videoUrl).putExtra("duration", duration).putExtra("increase", 10000).putExtra("fileName", "clip.mp4");
    }

    /**
     * Copies the bundled clip into Movies/Clip.MP4 under the emulated external storage and returns
     * its path. Files.copy without a replace option throws if the file already exists, so this
     * relies on each test getting fresh storage.
     */
    static String source() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Movies/Clip.MP4");
        // The Movies folder need not exist in fresh storage, and the copy fails without its
        // parent.
        file.getParentFile().mkdirs();
        Files.copy(foos_SplittedVideo_ActivityTest.class.getResourceAsStream("/split_source.mp4"), file.toPath());
        return file.getPath();
    }

    /**
     * Polls up to 500 times, sleeping 10 ms and then idling the paused main looper so that posts
     * from the cutting thread run, for roughly 5 s at most. The final assert makes a timeout fail
     * the test instead of letting it carry on.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reads a part with mp4parser and returns the first track whose handler is "vide", converted
     * to seconds. For example, a duration of 900000 at a timescale of 90000 gives 10.0. A file
     * with no video track gives 0, which fails the length asserts.
     */
    static double videoSeconds(File part) throws Exception {
        Movie movie = MovieCreator.build(part.getPath());
        for (Track track : movie.getTracks()) {
            if (track.getHandler().equals("vide")) return (double) track.getDuration() / track.getTrackMetaData().getTimescale();
        }
        return 0;
    }

    @Test
    public void splitsIntoPartsListsSharesAndPreviewsThem() throws Exception {
        // setup() runs create, start and resume. A 25000 ms clip cut in 10000 ms steps needs 3
        // parts, so the counter reads "1/3" before any part is written.
        foos_SplittedVideo_Activity activity = Robolectric.buildActivity(foos_SplittedVideo_Activity.class, intent(source(), 25000L)).setup().get();
        assertEquals("1/3", activity.splitNumberText2.getText().toString());
        View share = activity.findViewById(R.id.shareCommon);
        // The share button showing is taken as the sign that every part has been written.
        waitFor(() -> share.getVisibility() == View.VISIBLE);

        String[] names = new File(activity.outputDir).list();
        // File.list() gives no defined order, so the names are sorted before comparing.
        Arrays.sort(names);
        assertArrayEquals(new String[]{"clip__1.mp4", "clip__2.mp4", "clip__3.mp4"}, names);
        // 10 s steps; the last part runs to the end of the 25 s video
        assertEquals(10, videoSeconds(new File(activity.outputDir, names[0])), 0.5);
        assertEquals(10, videoSeconds(new File(activity.outputDir, names[1])), 0.5);
        assertEquals(5, videoSeconds(new File(activity.outputDir, names[2])), 0.5);
        // After the last part, the counter, both bars and the grid all reflect 3 finished parts,
        // and the progress layout is hidden.
        assertEquals("3/3", activity.splitNumberText.getText().toString());
        assertEquals(100f, activity.progressBar2.getProgress(), 0.01);
        assertEquals(100f, activity.progressBar.getProgress(), 0.01);
        assertEquals(View.GONE, activity.progressLayout.getVisibility());
        assertEquals(3, activity.gridAdapter.getItemCount());

        // Sharing goes through a chooser, so the real send intent is the chooser's EXTRA_INTENT.
        share.performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(3, uris.size());
        assertEquals("content", uris.get(0).getScheme());

        // Without a layout pass the RecyclerView has no child views, so it is measured and laid
        // out by hand before its second item is clicked.
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 1000, 1000);
        // Resets the ad throttle so the item click goes on to open the preview.
        AdLoadingManager.getInstance().lastShowTime = 0;
        activity.recyclerView.getChildAt(1).performClick();
        // The preview is started from the application context, so the intent is read from the
        // application's shadow, not the activity's.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(foos_SplittedVideo_Preview_Activity.class.getName(), open.getComponent().getClassName());

        ActivityController<foos_SplittedVideo_Preview_Activity> previewController = Robolectric.buildActivity(foos_SplittedVideo_Preview_Activity.class, open).setup();
        foos_SplittedVideo_Preview_Activity preview = previewController.get();
        assertEquals("clip__2.mp4", preview.nameText.getText().toString());
        ShadowVideoView video = shadowOf(preview.videoView);
        assertEquals(new File(activity.outputDir, "clip__2.mp4").getPath(), video.getVideoPath());
        preview.pauseButton.performClick();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        preview.playButton.performClick();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Moves the main clock on a second before the share tap, clear of any repeated-tap guard
        // on the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        preview.shareButton.performClick();
        Intent sendOne = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sendOne.getAction());
        assertEquals("content", ((Uri) sendOne.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        // closing the preview with back gives its audio focus back
        preview.backButton.performClick();
        assertTrue(preview.isFinishing());
        // Robolectric does not run the remaining lifecycle by itself after finish(), so pause,
        // stop and destroy are driven here. The focus is given back during these steps.
        previewController.pause().stop().destroy();
        assertSame(preview.audioFocusListener, shadowOf(preview.getSystemService(AudioManager.class)).getLastAbandonedAudioFocusListener());

        // leaving the split deletes its parts and keeps a part an earlier run saved
        assertTrue(new File(activity.outputDir, "older__1.mp4").createNewFile());
        // Back opens the exit prompt and okay confirms it. Only the files this run wrote are
        // deleted, so the older file survives.
        activity.backButton.performClick();
        activity.okayButton.performClick();
        assertArrayEquals(new String[]{"older__1.mp4"}, new File(activity.outputDir).list());
    }

    @Test
    public void backCancelsTheRunningPartAndDeletesTheParts() throws Exception {
        Intent intent = intent(source(), 25000L);
        // Placed in the folder that outputDir points to, as the listing at the end shows, to check
        // that cancelling removes only this run's parts.
        File older = new File(AppUtils.getStatusDirectory(RuntimeEnvironment.getApplication()), "Gb Wahtzup/videos/older__1.mp4");
        older.getParentFile().mkdirs();
        assertTrue(older.createNewFile());
        foos_SplittedVideo_Activity activity;
        // The cut posts its progress to the main queue, so holding the queue's lock holds the cut
        // part way through writing the first part.
        synchronized (Looper.getMainLooper().getQueue()) {
            activity = Robolectric.buildActivity(foos_SplittedVideo_Activity.class, intent).setup().get();
            waitFor(() -> Thread.getAllStackTraces().entrySet().stream().anyMatch(e -> e.getKey().getState() == Thread.State.BLOCKED
                    && Arrays.toString(e.getValue()).contains("ProgressChannel.write")));
            activity.backButton.performClick();
            // While a cut is running, the exit prompt warns that it will be stopped.
            assertEquals("Process will be stopped!", activity.exitSubText.getText().toString());
            activity.okayButton.performClick();
        }
        // Leaving the synchronized block frees the cutting thread. awaitTermination returns true
        // only if the splitter's executor ends within 5 s.
        assertTrue(activity.splitter.executor.awaitTermination(5, TimeUnit.SECONDS));
        // Runs whatever the cut posted before it ended, so finishing and toasts show up before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // only the part an earlier run saved is left
        assertArrayEquals(new String[]{older.getName()}, new File(activity.outputDir).list());
        // the cut stopped part way and no next part started
        assertTrue(activity.progressBar2.getProgress() < 100);
        // The counter stays on the first part, and no toast follows, so a cancel is not reported
        // as a failure.
        assertEquals(1, activity.currentSplit);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void failedPartToastsAndPartsAreCountedPastTheSlack() throws Exception {
        // (20900 - 900) / 10000 is exactly 2 parts
        foos_SplittedVideo_Activity activity = Robolectric.buildActivity(foos_SplittedVideo_Activity.class, intent("/missing/clip.mp4", 20900L)).setup().get();
        // The counter is set before any cutting starts, so it shows the part total even though the
        // source does not exist.
        assertEquals("1/2", activity.splitNumberText2.getText().toString());
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Something thing went wrong, Please try later.", ShadowToast.getTextOfLatestToast());
        // A failed part leaves nothing behind in the output folder.
        assertEquals(0, new File(activity.outputDir).list().length);
    }
}
