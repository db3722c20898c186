/*
 * Tests video picking and splitting with Robolectric: addVideo seeds MediaStore rows, pick builds
 * the picker and waits for its background load, and the tests check which videos are listed and
 * what the splitter screens receive. The picker shows loadingDialog while loading and sets adapter
 * when done; tapping a row starts foos_VideoSpitter_Activity with path, duration and file name as
 * extras. The splitter test drives ShadowVideoView through play, audio focus loss and completion,
 * checks both split buttons against a 25-second video, and expects audio focus to be given back
 * when the activity is destroyed.
 */
package com.nornerio.fmstatussaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.file.Files;

import app.ads.AdLoadingManager;

@RunWith(RobolectricTestRunner.class)
public class foos_Pick_SplitterVideo_ActivityTest {

    /** Lists a video in MediaStore as the device does, with the bytes of resource; returns its path. */
    static String addVideo(String name, Long duration, String resource) throws Exception {
        // Inserts a row into the shadow content resolver, then queries DATA back to learn the file
        // path assigned to it.
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        // The MIME type follows the extension, so only .mp4 names get video/mp4.
        values.put(MediaStore.Video.Media.MIME_TYPE, name.endsWith(".mp4") ? "video/mp4" : "video/webm");
        // A null duration is stored as a null value in the row.
        values.put(MediaStore.Video.Media.DURATION, duration);
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        String path;
        try (Cursor c = resolver.query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            path = c.getString(0);
        }
        // Only rows given a resource get real bytes; the others point at a path with no file
        // behind it.
        if (resource != null) {
            new File(path).getParentFile().mkdirs();
            // Files.copy throws if the target already exists, so each name is added once per test.
            Files.copy(foos_Pick_SplitterVideo_ActivityTest.class.getResourceAsStream(resource), new File(path).toPath());
        }
        return path;
    }

    static foos_Pick_SplitterVideo_Activity pick() throws Exception {
        foos_Pick_SplitterVideo_Activity activity = Robolectric.buildActivity(foos_Pick_SplitterVideo_Activity.class).setup().get();
        // The loading dialog must be the latest one right after setup, so loading has begun during
        // creation.
        assertSame(activity.loadingDialog, ShadowDialog.getLatestDialog());
        // Polls up to 300 times with 10 ms sleeps, about three seconds, idling the main looper
        // each round so results posted by the background load are delivered; it stops as soon as
        // adapter is set.
        for (int i = 0; i < 300 && activity.adapter == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Loading has finished by now, so the dialog is expected to be dismissed.
        assertFalse(activity.loadingDialog.isShowing());
        return activity;
    }

    @Test
    public void listsDeviceMp4sAndTapOpensTheSplitter() throws Exception {
        String path = addVideo("clip.mp4", 25000L, "/split_source.mp4");
        // Zero duration, unknown duration and the webm type are each expected to be left out,
        // leaving one listed item.
        addVideo("zero.mp4", 0L, null);
        addVideo("unknown.mp4", null, null);
        addVideo("other.webm", 25000L, null);
        foos_Pick_SplitterVideo_Activity activity = pick();
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_data).getVisibility());

        // The RecyclerView has no child views until measured and laid out, so getChildAt(0) would
        // return null without these two calls.
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 1000, 1000);
        AdLoadingManager.getInstance().lastShowTime = 0;
        activity.recyclerView.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(foos_VideoSpitter_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(path, next.getStringExtra("VideoUrl"));
        assertEquals(25000L, next.getLongExtra("duration", 0));
        // fileName is expected to be the last segment of the stored path.
        assertEquals(new File(path).getName(), next.getStringExtra("fileName"));
    }

    @Test
    public void noMatchingVideoShowsNoData() throws Exception {
        // No videos were added, so the no-data view is shown.
        foos_Pick_SplitterVideo_Activity activity = pick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_data).getVisibility());
    }

    @Test
    public void splitterPlaysLoopsAndOffersOnlyShorterSplits() {
        // The path need not exist; ShadowVideoView only records it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), foos_VideoSpitter_Activity.class)
                .putExtra("VideoUrl", "/sdcard/Movies/clip.mp4").putExtra("duration", 25000L).putExtra("fileName", "clip.mp4");
        ActivityController<foos_VideoSpitter_Activity> controller = Robolectric.buildActivity(foos_VideoSpitter_Activity.class, intent).setup();
        foos_VideoSpitter_Activity activity = controller.get();
        ShadowVideoView video = shadowOf(activity.videoView);
        assertEquals("/sdcard/Movies/clip.mp4", video.getVideoPath());

        activity.playButton.performClick();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(View.VISIBLE, activity.pauseButton.getVisibility());
        // A transient loss pauses playback and brings the play button back.
        activity.audioFocusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        assertEquals(View.VISIBLE, activity.playButton.getVisibility());
        // Completion starts playback again, so the video loops.
        video.getOnCompletionListener().onCompletion(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        AdLoadingManager.getInstance().lastShowTime = 0;
        // 25000 ms is under 30 s, so this button only toasts; 20 s fits, and the next button
        // passes 20000 as "increase", the split length in milliseconds.
        activity.split30SecButton.performClick();
        assertEquals("Video is Below 30sec", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        AdLoadingManager.getInstance().lastShowTime = 0;
        activity.split20SecButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(foos_SplittedVideo_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(20000, next.getIntExtra("increase", 0));
        assertEquals("/sdcard/Movies/clip.mp4", next.getStringExtra("VideoUrl"));
        assertEquals(25000L, next.getLongExtra("duration", 0));
        assertEquals("clip.mp4", next.getStringExtra("fileName"));

        // closing the splitter with back gives its audio focus back
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
        // Runs the rest of the lifecycle so destroy happens; the abandoned listener must be the
        // same instance the activity holds.
        controller.pause().stop().destroy();
        assertSame(activity.audioFocusListener, shadowOf(activity.getSystemService(AudioManager.class)).getLastAbandonedAudioFocusListener());
    }
}
