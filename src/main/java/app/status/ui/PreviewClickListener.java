/*
 * Opens a video preview only after an ad. A tap asks AdLoadingManager to show an ad and hands it a
 * VideoPreviewCallback for this row's position.
 */
package app.status.ui;

import android.view.View;

import app.ads.AdLoadingManager;

public class PreviewClickListener implements View.OnClickListener {
    public final int position;
    public final VideoAdapter adapter;

    public PreviewClickListener(VideoAdapter videoAdapter, int position) {
        this.adapter = videoAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AdLoadingManager.getInstance().showAd(adapter.activity, new VideoPreviewCallback(this, position));
    }
}
