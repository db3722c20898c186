/*
 * Copies the entry at the stored position of the TextListAdapter's items to the clipboard through
 * AppUtils, using the adapter's context.
 */
package app.status.ui;

import android.view.View;

import app.ads.AppUtils;

public class VideoOpenClickListener implements View.OnClickListener {
    public final TextListAdapter.TextHolder holder;
    public final int position;

    public VideoOpenClickListener(TextListAdapter.TextHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AppUtils.copyToClipboard(holder.adapter.context, holder.adapter.items[position]);
    }
}
