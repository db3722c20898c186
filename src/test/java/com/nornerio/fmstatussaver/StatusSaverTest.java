/*
 * Exercises the status saver screens against a fake document tree. TreeProvider serves the
 * external storage folder under a test authority. setUp stores that tree as the app's folder grant
 * ("qwerty" in "preferences_W"), writes sample status files and registers resolver streams whose
 * bytes equal each file's name. Tests open foos_StatusSaver_Activity, find each page fragment
 * among the pager's child fragments, lay out rows and tap download, preview, share and delete.
 * Each saved copy is read back, and because the content is the file's name, the read proves which
 * status was copied.
 */
package com.nornerio.fmstatussaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerio.fmstatussaver.Fragment.DownloadFragment;
import com.nornerio.fmstatussaver.Fragment.ImagesFragment;
import com.nornerio.fmstatussaver.Fragment.ImagesFragmentBusiness;
import com.nornerio.fmstatussaver.Fragment.VideosFragment;
import com.nornerio.fmstatussaver.Fragment.VideosFragmentBuisness;
import com.nornerio.fmstatussaver.Fragment.WahtzupFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import app.ads.AdLoadingManager;
import app.ads.AppUtils;

/** The status saver, from foos_StatusSaver_Activity on status files where the app looks. */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    /**
     * The authority TreeProvider is registered under in setUp; TREE and every status URI are built
     * on it.
     */
    static final String AUTHORITY = "test.documents";
    static final Uri TREE = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "Android/media");
    /**
     * The status folder's path inside the tree. The same string is used for files on disk and for
     * document ids, because the provider's ids are paths relative to base.
     */
    static final String STATUSES = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses/";
    Context app;
    /**
     * The folder the app copies statuses into: the status directory plus a subfolder named after
     * the app, holding Images and Videos.
     */
    File saved;

    /**
     * Builds the same document URI the app reaches by walking the tree, so the resolver streams
     * registered for it are what the app reads. For example, "a.jpg" gets the id STATUSES +
     * "a.jpg".
     */
    static Uri status(String name) {
        return DocumentsContract.buildDocumentUriUsingTree(TREE, STATUSES + name);
    }

    /** Serves the external storage folder as a document tree (ids are relative paths) for DocumentFile. */
    public static class TreeProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance; setUp assigns it before the
         * provider is built.
         */
        static File base;

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        /**
         * MIME type from the file on disk, with the document id used as a path under base.
         */
        @Override public String getType(Uri uri) { return type(new File(base, DocumentsContract.getDocumentId(uri))); }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            String id = DocumentsContract.getDocumentId(uri);
            MatrixCursor cursor = new MatrixCursor(projection);
            // A children query lists the folder's entries. Any other query answers for the
            // document itself, using the empty name "" so that the row's id stays the requested
            // id. For example, a child "a.jpg" of id "x/y" gets the id "x/y/a.jpg".
            String[] ids = uri.getLastPathSegment().equals("children") ? new File(base, id).list() : new String[]{""};
            for (String name : ids) {
                File file = new File(new File(base, id), name);
                cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, name.isEmpty() ? id : id + "/" + name)
                        .add(Document.COLUMN_DISPLAY_NAME, file.getName()).add(Document.COLUMN_MIME_TYPE, type(file));
            }
            return cursor;
        }

        /**
         * Directories get the directory MIME type and every file gets one generic binary type, so
         * file types are not told apart by MIME here.
         */
        static String type(File file) { return file.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream"; }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // FileProvider caches its roots statically; each test has its own external storage folder
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // Robolectric gives each test its own external storage folder, so the tree root and saved
        // files start empty every time.
        TreeProvider.base = Environment.getExternalStorageDirectory();
        Robolectric.buildContentProvider(TreeProvider.class).create(AUTHORITY);
        // commit rather than apply, so the grant is written before any activity reads it.
        app.getSharedPreferences("preferences_W", Context.MODE_PRIVATE).edit().putString("qwerty", TREE.toString()).commit();
        // Four files, including a video and ".nomedia". Through the tree, the images page lists
        // only a.jpg from this set, which the tests rely on.
        for (String name : new String[]{"a.jpg", "b.png", "c.mp4", ".nomedia"}) {
            // The file's content is its own name, and the stream registered for it carries the
            // same bytes.
            write(new File(TreeProvider.base, STATUSES + name), name);
            // content is read through the resolver, which a test serves from registered streams
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(status(name), () -> new ByteArrayInputStream(name.getBytes()));
        }
        // Computed after the storage folder is set, so it points inside this test's folder.
        saved = new File(AppUtils.getStatusDirectory(app), app.getString(R.string.app_name));
        // Only the first package is installed by default; tests that need the business tabs
        // install the second.
        install("com.whatsapp");
        AdLoadingManager.getInstance().lastShowTime = -1000000L;
    }

    static void write(File file, String text) throws Exception {
        // Creates missing parent folders, so any nested path can be written in one call.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes());
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()));
    }

    /**
     * Registers the package as installed with no activities, which is enough for the screens to
     * detect it.
     */
    void install(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Searches two levels, the activity's fragments and then each one's child fragments, and
     * matches the exact class, so a subclass instance is not returned. A missing page fails with
     * an AssertionError naming the class.
     */
    static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment top : activity.getSupportFragmentManager().getFragments())
            for (Fragment f : top.getChildFragmentManager().getFragments())
                if (f.getClass() == type) return type.cast(f);
        throw new AssertionError(type.getSimpleName());
    }

    static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // Exact 480 by 800 specs bind the rows near the top. The holder of an unbound position
        // comes back null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position);
    }

    static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        // Idling the main looper lets work posted by the click, such as saving or showing a
        // dialog, finish before the test asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tabRowAndPageFollowTheInstalledApps() {
        // Both packages are installed, so the row of app buttons shows and the first app's page
        // opens first.
        install("com.whatsapp.w4b");
        foos_StatusSaver_Activity activity = Robolectric.setupActivity(foos_StatusSaver_Activity.class);
        assertEquals(View.VISIBLE, activity.buttonsLayout.getVisibility());
        assertEquals(View.GONE, activity.NotBusinessLabel.getVisibility());
        assertEquals(0, activity.viewPager.getCurrentItem());
        // Tapping the business label moves to page 1 and swaps which label and icon are shown.
        tap(activity.BusinessLabel);
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.NotBusinessLabel.getVisibility());
        assertEquals(View.GONE, activity.BusinessLabel.getVisibility());
        assertEquals(View.VISIBLE, activity.BusinessIcon.getVisibility());
        assertEquals(View.GONE, activity.NotBusinessIcon.getVisibility());

        // With only the business package left, the app row is hidden and the screen opens on page
        // 1.
        shadowOf(app.getPackageManager()).removePackage("com.whatsapp");
        activity = Robolectric.setupActivity(foos_StatusSaver_Activity.class);
        assertEquals(View.GONE, activity.buttonsLayout.getVisibility());
        assertEquals(1, activity.viewPager.getCurrentItem());
    }

    @Test
    public void imagesGridListsJpgStatusesSavesOneAndOpensItsPreview() throws Exception {
        foos_StatusSaver_Activity activity = Robolectric.setupActivity(foos_StatusSaver_Activity.class);
        ImagesFragment images = page(activity, ImagesFragment.class);
        // From a.jpg, b.png, c.mp4 and .nomedia, only a.jpg appears.
        assertEquals(1, images.imageList.size());
        assertEquals("a.jpg", images.imageList.get(0).imageName);
        assertEquals(View.GONE, images.emptyNote.getVisibility());

        app.status.ui.ImagesAdapter.ImageViewHolder row = (app.status.ui.ImagesAdapter.ImageViewHolder) holder(images.recyclerView, 0);
        assertEquals(View.VISIBLE, row.downloadButton.getVisibility());
        // The saved copy holds "a.jpg", so it came from the registered stream. Re-binding the row
        // then hides its download button because the copy exists.
        tap(row.downloadButton);
        assertEquals("a.jpg", read(new File(saved, "Images/a.jpg")));
        row = (app.status.ui.ImagesAdapter.ImageViewHolder) holder(images.recyclerView, 0);
        assertEquals(View.GONE, row.downloadButton.getVisibility());

        tap(row.itemView);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(foos_Status_ImagePreview_Activity.class.getName(), preview.getComponent().getClassName());
        assertEquals("a.jpg", preview.getStringExtra("StatusImageName"));
        // The images page opens the preview with "Value" 0.
        assertEquals(0, preview.getIntExtra("Value", -1));
    }

    @Test
    public void imagePreviewSavesTheStatusOnce() throws Exception {
        Intent intent = new Intent(app, foos_Status_ImagePreview_Activity.class)
                .putExtra("StatusImagePreview", status("a.jpg").toString())
                .putExtra("StatusImageName", "a.jpg").putExtra("Value", 1);
        // The preview gets the status URI and name directly, with "Value" 1.
        foos_Status_ImagePreview_Activity preview = Robolectric.buildActivity(foos_Status_ImagePreview_Activity.class, intent).setup().get();
        assertEquals(View.VISIBLE, preview.downloadButton.getVisibility());
        tap(preview.downloadButton);
        assertEquals("a.jpg", read(new File(saved, "Images/a.jpg")));
        assertEquals(View.GONE, preview.downloadButton.getVisibility());
        // A fresh preview of the same status starts with download hidden, since the copy from the
        // first preview is on disk.
        preview = Robolectric.buildActivity(foos_Status_ImagePreview_Activity.class, intent).setup().get();
        assertEquals(View.GONE, preview.downloadButton.getVisibility());
    }

    @Test
    public void videosGridSavesAndPreviewPlaysWithAudioFocus() throws Exception {
        foos_StatusSaver_Activity activity = Robolectric.setupActivity(foos_StatusSaver_Activity.class);
        tap(activity.findViewById(R.id.tv_Video));
        VideosFragment videos = page(activity, VideosFragment.class);
        assertEquals(1, videos.videos.size());
        assertEquals("c.mp4", videos.videos.get(0).videoName);

        app.status.ui.VideoAdapter.VideoHolder row = (app.status.ui.VideoAdapter.VideoHolder) holder(videos.recyclerView, 0);
        tap(row.downloadButton);
        assertEquals("c.mp4", read(new File(saved, "Videos/c.mp4")));
        tap(row.itemView);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(foos_Status_VideoPreview_Activity.class.getName(), intent.getComponent().getClassName());

        foos_Status_VideoPreview_Activity preview = Robolectric.buildActivity(foos_Status_VideoPreview_Activity.class, intent).setup().get();
        assertEquals(View.GONE, preview.downloadButton.getVisibility());
        ShadowVideoView video = shadowOf(preview.videoView);
        // The preview plays the same URL the list item holds.
        assertEquals(videos.videos.get(0).videoUrl, video.getVideoURIString());
        // The prepared callback starts playback. A transient loss of audio focus then pauses it,
        // and the play and pause buttons toggle it back and forth.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest()
                .listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        tap(preview.playButton);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        tap(preview.pauseButton);
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        assertEquals(View.VISIBLE, preview.playButton.getVisibility());
    }

    @Test
    public void downloadsListShareOpenAndDeleteToTheEmptyNote() throws Exception {
        // d.txt is written next to the saved media and must not be listed, leaving three entries
        // with the video first.
        for (String name : new String[]{"Images/a.jpg", "Images/b.png", "Images/d.txt", "Videos/c.mp4"}) write(new File(saved, name), name);
        foos_StatusSaver_Activity activity = Robolectric.setupActivity(foos_StatusSaver_Activity.class);
        tap(activity.findViewById(R.id.tv_Download));
        DownloadFragment downloads = page(activity, DownloadFragment.class);
        assertEquals(3, downloads.mediaList.size());
        assertTrue(downloads.mediaList.get(0).path.endsWith("c.mp4"));

        app.status.ui.DownloadAdapter.DownloadViewHolder row = (app.status.ui.DownloadAdapter.DownloadViewHolder) holder(downloads.recyclerView, 0);
        assertEquals(View.VISIBLE, row.playIcon.getVisibility());
        tap(row.shareButton);
        // Sharing goes through a chooser whose inner intent streams a FileProvider URI under the
        // app's own authority.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.nornerio.fmstatussaver.fileProvider", stream.getAuthority());
        tap(row.itemView);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(downloads.mediaList.get(0).path, open.getStringExtra("StatusDownloadImagePath"));
        // The downloaded preview shows the video in a VideoView playing the same path the list
        // passed.
        foos_Downloaded_Status_Preview_Activity preview = Robolectric.buildActivity(foos_Downloaded_Status_Preview_Activity.class, open).setup().get();
        assertEquals(View.VISIBLE, preview.videoView.getVisibility());
        assertEquals(downloads.mediaList.get(0).path, shadowOf(preview.videoView).getVideoPath());

        // Deletes the top row three times, confirming the dialog each time. Every pass removes the
        // file and shrinks the list by one.
        for (int left = 3; left > 0; left--) {
            row = (app.status.ui.DownloadAdapter.DownloadViewHolder) holder(downloads.recyclerView, 0);
            String path = downloads.mediaList.get(0).path;
            tap(row.deleteButton);
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivtxt_okay));
            assertFalse(new File(path).exists());
            assertEquals(left - 1, downloads.mediaList.size());
        }
        // A layout pass after the last delete, before the empty note is checked.
        holder(downloads.recyclerView, 0);
        assertEquals(View.VISIBLE, downloads.emptyNote.getVisibility());
        // The unlisted d.txt is never deleted.
        assertTrue(new File(saved, "Images/d.txt").exists());
    }

    @Test
    public void belowApi30TheStatusFolderIsReadByPath() throws Exception {
        // Forces API 29 so the status folder is read by file path instead of through the tree. The
        // finally block sets the value back to 35 for the tests that follow.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            File folder = new File(AppUtils.StoragePaths.getWhatsAppStatusPath(true));
            // e.jpg and f.png are listed. g.gif is not, and neither is the tree's c.mp4.
            for (String name : new String[]{"e.jpg", "f.png", "g.gif"}) write(new File(folder, name), name);
            foos_StatusSaver_Activity activity = Robolectric.setupActivity(foos_StatusSaver_Activity.class);
            ImagesFragment images = page(activity, ImagesFragment.class);
            java.util.List<String> names = new java.util.ArrayList<>();
            for (model.ImageItem item : images.imageList) names.add(item.imageName);
            assertTrue(names.containsAll(java.util.Arrays.asList("e.jpg", "f.png")));
            assertFalse(names.contains("g.gif") || names.contains("c.mp4"));
            app.status.ui.ImagesAdapter.ImageViewHolder row = (app.status.ui.ImagesAdapter.ImageViewHolder) holder(images.recyclerView, 0);
            tap(row.downloadButton);
            String name = images.imageList.get(0).imageName;
            assertEquals(name, read(new File(saved, "Images/" + name)));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void aLaterLoadThatFindsStatusesShowsEachGridInPlaceOfTheNote() throws Exception {
        install("com.whatsapp.w4b");
        for (String name : new String[]{"e.jpg", "f.mp4"})
            write(new File(TreeProvider.base, "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses/" + name), name);
        // no folder access yet: every page finds nothing
        app.getSharedPreferences("preferences_W", Context.MODE_PRIVATE).edit().putString("qwerty", "").commit();
        foos_StatusSaver_Activity activity = Robolectric.setupActivity(foos_StatusSaver_Activity.class);
        ImagesFragment images = page(activity, ImagesFragment.class);
        VideosFragment videos = page(activity, VideosFragment.class);
        ImagesFragmentBusiness businessImages = page(activity, ImagesFragmentBusiness.class);
        VideosFragmentBuisness businessVideos = page(activity, VideosFragmentBuisness.class);
        // Calls each page's loader directly, so a reload happens without recreating the activity.
        Runnable load = () -> { images.loadImages(); videos.loadVideos(); businessImages.loadImages(); businessVideos.loadVideos(); };
        View[] grids = {images.recyclerView, videos.recyclerView, businessImages.recyclerView, businessVideos.recyclerView};
        View[] notes = {images.emptyNote, videos.noteLayout, businessImages.emptyNote, businessVideos.noteLayout};
        // First load: all four grids hidden and all four notes shown.
        load.run();
        for (int i = 0; i < 4; i++) assertEquals(View.GONE, grids[i].getVisibility());
        for (int i = 0; i < 4; i++) assertEquals(View.VISIBLE, notes[i].getVisibility());

        // With the grant back, the same loaders find the statuses, including one image and one
        // video in the business folder. Each grid then replaces its note.
        app.getSharedPreferences("preferences_W", Context.MODE_PRIVATE).edit().putString("qwerty", TREE.toString()).commit();
        load.run();
        assertEquals(1, businessImages.imageList.size());
        assertEquals(1, businessVideos.videos.size());
        for (int i = 0; i < 4; i++) assertEquals(View.VISIBLE, grids[i].getVisibility());
        for (int i = 0; i < 4; i++) assertEquals(View.GONE, notes[i].getVisibility());
    }

    @Test
    public void aSavedImageWhoseNameHoldsBracketsAndDotsLosesItsDownloadButton() throws Exception {
        // A name with a space, brackets and a dot must still be matched to its saved copy once it
        // has been saved.
        String name = "photo (1).jpg";
        write(new File(TreeProvider.base, STATUSES + name), name);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(status(name), () -> new ByteArrayInputStream(name.getBytes()));
        foos_StatusSaver_Activity activity = Robolectric.setupActivity(foos_StatusSaver_Activity.class);
        ImagesFragment images = page(activity, ImagesFragment.class);
        // The order of the two images is not pinned, so the row is picked by name.
        int position = images.imageList.get(0).imageName.equals(name) ? 0 : 1;
        app.status.ui.ImagesAdapter.ImageViewHolder row = (app.status.ui.ImagesAdapter.ImageViewHolder) holder(images.recyclerView, position);
        tap(row.downloadButton);
        assertEquals(name, read(new File(saved, "Images/" + name)));
        row = (app.status.ui.ImagesAdapter.ImageViewHolder) holder(images.recyclerView, position);
        assertEquals(View.GONE, row.downloadButton.getVisibility());
    }

    @Test
    public void aStatusThatCannotBeOpenedSavesNothingAndTheScreenCarriesOn() throws Exception {
        // on the tree but with no content the resolver can open
        write(new File(TreeProvider.base, STATUSES + "d.mp4"), "d.mp4");
        foos_StatusSaver_Activity activity = Robolectric.setupActivity(foos_StatusSaver_Activity.class);
        tap(activity.findViewById(R.id.tv_Video));
        VideosFragment videos = page(activity, VideosFragment.class);
        // d.mp4 and c.mp4 are both listed in an order that is not pinned, so the row is picked by
        // name.
        int position = videos.videos.get(0).videoName.equals("d.mp4") ? 0 : 1;
        app.status.ui.VideoAdapter.VideoHolder row = (app.status.ui.VideoAdapter.VideoHolder) holder(videos.recyclerView, position);
        tap(row.downloadButton);
        assertFalse(new File(saved, "Videos/d.mp4").exists());
        // No copy is made, and the re-bound row still offers download.
        assertEquals(View.VISIBLE, holder(videos.recyclerView, position).itemView.findViewById(R.id.downloadVideo).getVisibility());

        // d.jpg is neither on disk nor registered, so the preview's download also writes nothing.
        Intent intent = new Intent(app, foos_Status_ImagePreview_Activity.class)
                .putExtra("StatusImagePreview", status("d.jpg").toString())
                .putExtra("StatusImageName", "d.jpg").putExtra("Value", 1);
        foos_Status_ImagePreview_Activity preview = Robolectric.buildActivity(foos_Status_ImagePreview_Activity.class, intent).setup().get();
        tap(preview.downloadButton);
        assertFalse(new File(saved, "Images/d.jpg").exists());
    }
}
