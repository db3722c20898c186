/*
 * Saves one listed image into the app's Images folder when its download button is clicked. The
 * folder is found or created through ImagesAdapter's static helpers. On Android 11 and later the
 * adapter's content-resolver copy writes the file; older versions use a file-channel copy. The
 * list is then refreshed so the bind step can hide the button once the file exists.
 */
package app.status.ui;

import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.nornerio.fmstatussaver.R;

import java.io.File;
import java.io.IOException;

public class ImageDownloadClickListener implements View.OnClickListener {
    public final ImagesAdapter adapter;
    public final ImagesAdapter.ImageViewHolder holder;
    public final int position;

    public ImageDownloadClickListener(ImagesAdapter adapter, ImagesAdapter.ImageViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Nothing runs unless the download button is in the pressed state when the click arrives.
        if (holder.downloadButton.isPressed()) {
            if (adapter.mode == 1) {
                // Creates the folder if it is missing
                ImagesAdapter.getDownloadDirectory(adapter, v.getContext().getResources().getString(R.string.app_name), "Images");
                Uri imageUri = Uri.parse(adapter.images.get(position).imageUrl);
                String destinationFileName = adapter.images.get(position).imageName;
                File destinationFile = new File(ImagesAdapter.getDownloadDirectory(adapter, v.getContext().getResources().getString(R.string.app_name), "Images").getPath(),
                        destinationFileName);

                // From Android 11 (API 30) the image string is read as a content Uri; below that,
                // it is turned into a plain file path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    adapter.saveImageFromUri(imageUri, String.valueOf(destinationFile));
                } else {
                    try {
                        // The Uri string itself is used as the path, and copyFile does nothing if
                        // no file exists there.
                        File sourceFile = new File(String.valueOf(imageUri));
                        ImagesAdapter.copyFile(adapter, sourceFile, destinationFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Both modes build the same folder from the app name and "Images". A mode other than 0
            // or 1 copies nothing but still refreshes the list.
            if (adapter.mode == 0) {
                // Creates the folder if it is missing
                ImagesAdapter.getSavedImagesDirectory(adapter, v.getContext().getResources().getString(R.string.app_name), "Images");
                Uri imageUri = Uri.parse(adapter.images.get(position).imageUrl);
                String destinationFileName = adapter.images.get(position).imageName;
                File destinationFile = new File(ImagesAdapter.getSavedImagesDirectory(adapter, v.getContext().getResources().getString(R.string.app_name), "Images").getPath(),
                        destinationFileName);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    adapter.saveImageFromUri(imageUri, String.valueOf(destinationFile));
                } else {
                    try {
                        File sourceFile = new File(String.valueOf(imageUri));
                        ImagesAdapter.copyFile(adapter, sourceFile, destinationFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Rebinding every row reruns the existence check in onBindViewHolder, which hides the
            // button of any row whose file is now in the folder.
            adapter.notifyDataSetChanged(); // Refresh only after download click
        }
    }
}
