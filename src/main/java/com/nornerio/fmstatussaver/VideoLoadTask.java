/*
 * Runnable that adds one video file to the split-video screen's grid. It hides the empty message,
 * switches progress panels and opens the file with MediaMetadataRetriever. It then builds a
 * VideoItem2 from the file's name and absolute path and appends it to the activity's shared videos
 * list. The first call creates a three-column grid adapter; later calls point the existing adapter
 * at the same list and refresh it. Any failure outside the metadata block shows the empty message
 * instead.
 */
package com.nornerio.fmstatussaver;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.io.File;

import model.VideoItem2;

public class VideoLoadTask implements Runnable {
    public final foos_SplittedVideo_Activity activity;
    public final String filePath;

    public VideoLoadTask(foos_SplittedVideo_Activity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        try {
            this.activity.emptyText.setVisibility(View.GONE);
            this.activity.progressLayout2.setVisibility(View.GONE);
            this.activity.progressLayout.setVisibility(View.VISIBLE);
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            File file = new File(this.filePath);
            String title = file.getName();
            String uri = file.getAbsolutePath();
            // A file that cannot be read here does not stop the item from being added: the
            // exception is swallowed and only the release still runs.
            try {
                retriever.setDataSource(file.getPath());
                Double.parseDouble(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (Exception e) {
            } finally {
                // Frees the reader's native resources and the open file.
                try { retriever.release(); } catch (Exception e) { }
            }
            VideoItem2 item = new VideoItem2();
            item.videoTitle = title;
            item.videoUri = Uri.parse(uri);
            this.activity.videos.add(item);
            // The adapter is created once, and the method returns early because setAdapter already
            // shows the current list.
            if (this.activity.gridAdapter == null) {
                this.activity.recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 3));
                this.activity.gridAdapter = this.activity.new VideoGridAdapter(this.activity, this.activity.videos);
                this.activity.recyclerView.setAdapter(this.activity.gridAdapter);
                return;
            }
            // videoList is set to the shared list before the refresh, so the grid redraws from the
            // list this task just appended to.
            this.activity.gridAdapter.videoList = this.activity.videos;
            this.activity.gridAdapter.notifyDataSetChanged();
        } catch (Exception e2) {
            this.activity.emptyText.setVisibility(View.VISIBLE);
        }
    }
}
