package app.status.ui;

import android.app.Activity;
import android.view.View;

import app.ads.AdLoadingManager;

/**
 * A row tap always goes through the ad first. The preview opens only from the callback.
 */
public class PreviewClickListener implements View.OnClickListener {
    public final int position;
    public final VideoAdapter adapter;

    public PreviewClickListener(VideoAdapter videoAdapter, int position) {
        this.adapter = videoAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AdLoadingManager instance = AdLoadingManager.getInstance();
        Activity activity = adapter.activity;
        int position = this.position;
        instance.showAd(activity, new VideoPreviewCallback(this, position));
    }
}
