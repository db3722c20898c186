/*
 * Starts a preview screen once the ad manager reports completion, and chooses the screen by kind.
 * Kind 0 treats the target as a DownloadItemClickListener and opens the downloaded-status preview
 * with the item's path. Any other kind treats it as the app package's ItemClickListener and opens
 * the split-video preview with the position, the Uri string and the title.
 */
package app.status.ui;

import android.content.Intent;

import com.nornerio.fmstatussaver.foos_Downloaded_Status_Preview_Activity;
import com.nornerio.fmstatussaver.foos_SplittedVideo_Preview_Activity;

import java.util.Objects;

import app.ads.AdLoadingManager;

public final class PreviewCallback implements AdLoadingManager.AdCompleteListener {
    public final int kind;
    /**
     * Held as Object so one callback serves both click listeners. A target of the wrong type for
     * its kind fails with a ClassCastException when the ad completes.
     */
    public final Object target;
    public final int position;

    public PreviewCallback(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onComplete(String unit_id) {
        switch (this.kind) {
            case 0:
                final DownloadItemClickListener listener1 = (DownloadItemClickListener) this.target;
                Objects.requireNonNull(listener1);
                Intent intent1 = new Intent(listener1.adapter.activity.getApplicationContext(), foos_Downloaded_Status_Preview_Activity.class);
                intent1.putExtra("StatusDownloadImagePath", listener1.adapter.items.get(position).path);
                listener1.adapter.activity.startActivity(intent1);
                return;
            default:
                final com.nornerio.fmstatussaver.ItemClickListener listener2 = (com.nornerio.fmstatussaver.ItemClickListener) this.target;
                Objects.requireNonNull(listener2);
                Intent intent2 = new Intent(listener2.adapter.context, foos_SplittedVideo_Preview_Activity.class);
                intent2.putExtra("position", position);
                intent2.putExtra("SplitterVideoPreview", listener2.adapter.videoList.get(position).videoUri.toString());
                intent2.putExtra("SplitterVideoNM", listener2.adapter.videoList.get(position).videoTitle);
                // This start goes through the adapter's context rather than an activity, and the
                // new-task flag lets it work when that context is not an activity.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                listener2.adapter.context.startActivity(intent2);
                return;
        }
    }
}
