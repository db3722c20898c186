/*
 * Opens the image preview screen once the ad manager reports completion, passing the clicked
 * image's URL, its name and the adapter's mode as extras.
 */
package app.status.ui;

import android.content.Intent;

import com.nornerio.fmstatussaver.foos_Status_ImagePreview_Activity;

import java.util.Objects;

import app.ads.AdLoadingManager;

public final class ImagePreviewCallback implements AdLoadingManager.AdCompleteListener {
    public final ImageClickListener owner;
    public final int position;

    public ImagePreviewCallback(ImageClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onComplete(String unit_id) {
        // Fails with a NullPointerException before the intent is built if no owner was given.
        Objects.requireNonNull(owner);
        // The application context only names the target component; the start itself goes through
        // the adapter's activity.
        Intent intent = new Intent(owner.adapter.activity.getApplicationContext(), foos_Status_ImagePreview_Activity.class);
        intent.putExtra("StatusImagePreview", owner.adapter.images.get(position).imageUrl);
        intent.putExtra("StatusImageName", owner.adapter.images.get(position).imageName);
        intent.putExtra("Value", owner.adapter.mode);
        owner.adapter.activity.startActivity(intent);
    }
}
