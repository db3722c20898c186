/*
 * Opens the image preview for one row. The click itself only asks the ad manager to show an ad;
 * ImagePreviewCallback starts the preview when the ad completes.
 */
package app.status.ui;

import android.view.View;

import app.ads.AdLoadingManager;

public class ImageClickListener implements View.OnClickListener {
    public final ImagesAdapter adapter;
    public final int position;

    public ImageClickListener(ImagesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AdLoadingManager.getInstance().showAd(adapter.activity, new ImagePreviewCallback(this, position));
    }
}
