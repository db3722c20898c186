/*
 * Opens the splitter screen for one picker video only after the ad step: a click passes this
 * object to AdLoadingManager.showAd, which later calls onComplete. The position is fixed when the
 * listener is built, so onComplete reads whatever video sits at that index then.
 */
package app.status.ui;

import android.content.Intent;
import android.view.View;

import app.ads.AdLoadingManager;

import com.nornerio.fmstatussaver.foos_VideoSpitter_Activity;

import java.io.File;

import model.VideoItem2;

// Item click listener (picker): once the ad step completes, the splitter screen opens with the video
public class VideoItemClickListener implements View.OnClickListener, AdLoadingManager.AdCompleteListener {
    public final VideoListAdapter adapter;
    public final int position;

    public VideoItemClickListener(VideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AdLoadingManager.getInstance().showAd(adapter.activity, this);
    }

    @Override
    public void onComplete(String unit_id) {
        // Example: videoUri "/sdcard/a/clip.mp4" sends VideoUrl "/sdcard/a/clip.mp4" and fileName
        // "clip.mp4"; duration goes as a long in milliseconds.
        VideoItem2 video = adapter.videos.get(position);
        Intent intent = new Intent(adapter.activity, foos_VideoSpitter_Activity.class);
        intent.putExtra("VideoUrl", video.videoUri.toString());
        intent.putExtra("duration", video.duration);
        intent.putExtra("fileName", new File(video.videoUri.toString()).getName());
        adapter.activity.startActivity(intent);
    }
}
