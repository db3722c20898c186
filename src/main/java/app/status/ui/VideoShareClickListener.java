/*
 * Hands the entry at the stored position of the TextListAdapter's items to AppUtils.shareText,
 * together with the adapter's context.
 */
package app.status.ui;

import android.view.View;

import app.ads.AppUtils;

public class VideoShareClickListener implements View.OnClickListener {
    public final TextListAdapter.TextHolder holder;
    public final int position;

    public VideoShareClickListener(TextListAdapter.TextHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AppUtils.shareText(holder.adapter.context, holder.adapter.items[position]);
    }
}
