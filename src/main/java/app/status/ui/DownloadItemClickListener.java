/*
 * Opens the preview of a downloaded status once the shared ad manager completes. Kind 0 tells
 * PreviewCallback to treat this object as a DownloadItemClickListener and read the adapter's
 * items.
 */
package app.status.ui;

import android.view.View;

import app.ads.AdLoadingManager;

// Item click listener (preview)
public class DownloadItemClickListener implements View.OnClickListener {
    public final DownloadAdapter adapter;
    public final int position;

    public DownloadItemClickListener(DownloadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AdLoadingManager.getInstance().showAd(adapter.activity, new PreviewCallback(this, position, 0));
    }
}
