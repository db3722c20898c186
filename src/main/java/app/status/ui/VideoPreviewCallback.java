/*
 * Opens the video preview screen for the tapped item once the ad from PreviewClickListener
 * completes. It reads the item's URL and name, plus the adapter's mode, through the listener's
 * adapter. These are passed as the extras StatusVideoPreview, StatusVideoName and Value.
 */
package app.status.ui;

import android.content.Intent;

import app.ads.AdLoadingManager;

import com.nornerio.fmstatussaver.foos_Status_VideoPreview_Activity;

import java.util.Objects;

public final class VideoPreviewCallback implements AdLoadingManager.AdCompleteListener {
    public final PreviewClickListener outer;
    public final int position;

    @Override
    public final void onComplete(String message) {
        Objects.requireNonNull(outer);
        // The intent is built on the application context but started from the adapter's activity.
        Intent intent = new Intent(outer.adapter.activity.getApplicationContext(), foos_Status_VideoPreview_Activity.class);
        intent.putExtra("StatusVideoPreview", outer.adapter.videos.get(position).videoUrl);
        intent.putExtra("StatusVideoName", outer.adapter.videos.get(position).videoName);
        intent.putExtra("Value", outer.adapter.mode);
        outer.adapter.activity.startActivity(intent);
    }

    public VideoPreviewCallback(PreviewClickListener listener, int position) {
        this.outer = listener;
        this.position = position;
    }
}
