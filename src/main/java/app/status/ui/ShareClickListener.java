/*
 * Passes a downloaded item's position and path to the adapter's share callback. That callback must
 * be set on the adapter before the share button is clicked.
 */
package app.status.ui;

import android.view.View;

// Share click listener
public class ShareClickListener implements View.OnClickListener {
    public final DownloadAdapter adapter;
    public final int position;

    public ShareClickListener(DownloadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.onShare(position, adapter.items.get(position).path);
    }
}
