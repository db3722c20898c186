/*
 * Lists status images in a RecyclerView and saves chosen ones into the app's own Images folder.
 * Each bind loads the thumbnail with Glide and attaches a preview listener and a download
 * listener, both carrying the adapter and the position. The bind also hides the download button
 * when a file of the same name already sits in that folder. ImageDownloadClickListener calls the
 * static folder helpers and either saveImageFromUri or copyFile, then refreshes the list so the
 * bind check runs again. The helpers and the bind check derive the folder the same way, from the
 * status directory, the app_name string and "Images".
 */
package app.status.ui;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nornerio.fmstatussaver.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Objects;

import app.ads.AppUtils;
import model.ImageItem;
import util.PathUtils;

//////////////////////////////////////////////////////////////////////////////////////////////////////////////

// RecyclerView Adapter for displaying images and handling download functionality.

public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ImageViewHolder> {

    //////////////////////////// VARIABLES & FIELDS //////////////////////////////////////////////////////


    public ArrayList<ImageItem> images = new ArrayList<>();
    public Activity activity;
    /**
     * Modes 0 and 1 get the saved-file check in bind and a save on download, and the value is also
     * sent to the preview screen. Any other value skips both, leaving the button's visibility as
     * the layout or a previous bind set it.
     */
    public int mode = 0;


    ///////////////////////////////////////// CONSTRUCTOR //////////////////////////////////////////////////

    public ImagesAdapter(ArrayList<ImageItem> images, Activity activity, int mode) {
        // Constructor initializes the image list, activity context, and display mode.
        this.images = images;
        this.activity = activity;
        this.mode = mode;
    }


    ////////////////////////// ADAPTER LIFECYCLE METHODS //////////////////////////////////////

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the layout for each item in the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_images, parent, false);
        return new ImageViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // Load image using Glide and attach click listeners.
        Glide.with(activity)
                .load(images.get(position).imageUrl)
                .into(holder.thumbnailView);

        holder.itemView.setOnClickListener(new ImageClickListener(this, position));
        // The holder is passed along so the download listener can check its button's pressed
        // state.
        holder.downloadButton.setOnClickListener(new ImageDownloadClickListener(this, holder, position));

        // Mode 0: Hide download button if the image is already saved
        if (mode == 0) {
            String fileName = images.get(position).imageName;
            File statusDirectory = AppUtils.getStatusDirectory(activity);
            StringBuilder builder = new StringBuilder();
            builder.append(activity.getString(R.string.app_name));
            String imagesPath = PathUtils.join(builder, File.separator, "Images");
            String savedFolderPath = new File(statusDirectory, imagesPath).getAbsolutePath();

            boolean exists = false;
            // listFiles returns null when the folder does not exist or cannot be read, which
            // leaves exists false and the button visible.
            File[] files = new File(savedFolderPath).listFiles();
            if (files != null) {
                for (File file : files) {
                    // The whole name is compared as it is, brackets and dots included.
                    if (file.getName().equals(fileName)) {
                        exists = true;
                        break;
                    }
                }
            }

            // Both branches are needed because rows are recycled; without them, a holder last
            // bound to a saved item would keep its button hidden.
            if (exists) {
                holder.downloadButton.setVisibility(View.GONE);
            } else {
                holder.downloadButton.setVisibility(View.VISIBLE);
            }
        }

        // Mode 1: Hide download button if the image is already saved
        if (mode == 1) {
            // Same check as mode 0, against the same folder.
            String fileName = images.get(position).imageName;
            File statusDirectory = AppUtils.getStatusDirectory(activity);
            StringBuilder builder = new StringBuilder();
            builder.append(activity.getString(R.string.app_name));
            String imagesPath = PathUtils.join(builder, File.separator, "Images");
            String downloadedFolderPath = new File(statusDirectory, imagesPath).getAbsolutePath();

            boolean exists = false;
            File[] files = new File(downloadedFolderPath).listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.getName().equals(fileName)) {
                        exists = true;
                        break;
                    }
                }
            }

            if (exists) {
                holder.downloadButton.setVisibility(View.GONE);
            } else {
                holder.downloadButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Counts the caller's own list, since the constructor keeps that reference rather than a copy.
     * Changes to the list show only after a notify call.
     */
    @Override
    public int getItemCount() {
        // Returns the number of items in the list.
        return images.size();
    }

    ////////////////////////// VIEW HOLDER CLASS ///////////////////////////////////////

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnailView, downloadButton;

        public ImageViewHolder(View view) {
            super(view);
            // Initialize views.
            thumbnailView = view.findViewById(R.id.showImages);
            downloadButton = view.findViewById(R.id.downloadImage);
        }
    }

    //////////////////////////////////////////// HELPER METHODS //////////////////////////////////////////////

    public static File getDownloadDirectory(ImagesAdapter adapter, String folderName, String subFolderName) {
        // Returns (and creates if needed) the directory for downloaded images.
        Objects.requireNonNull(adapter);
        // Same folder as the bind check: the status directory, then the app_name string and
        // "Images" joined through PathUtils.
        File mediaDir = AppUtils.getStatusDirectory(adapter.activity);
        StringBuilder builder = new StringBuilder();
        builder.append(adapter.activity.getString(R.string.app_name));
        final String STATUS_DIRECTORY_NAME = PathUtils.join(builder, File.separator, "Images");

        File resultFolder = new File(mediaDir, STATUS_DIRECTORY_NAME);
        // mkdirs also creates missing parent folders. Its result is not checked, so a failed
        // creation still returns the File, and the later write reports the error.
        if (!resultFolder.exists()) {
            resultFolder.mkdirs();
            return resultFolder;
        } else {
            return resultFolder;
        }
    }

    /**
     * Copies only when the source exists. A missing source returns quietly, with no copy and no
     * media scan.
     */
    public static void copyFile(ImagesAdapter adapter, File sourceFile, File destinationFile) throws IOException {
        // Copies a file from source to destination using FileChannel.
        Objects.requireNonNull(adapter);
        if (sourceFile.exists()) {
            // The input channel is opened before the try, so the finally below also closes it if
            // opening the output fails.
            FileChannel inChannel = new FileInputStream(sourceFile).getChannel();
            FileChannel outChannel = null;
            try {
                // FileOutputStream creates the destination or truncates an existing one, so a
                // repeated save overwrites the earlier copy.
                outChannel = new FileOutputStream(destinationFile).getChannel();

                if (outChannel != null && inChannel != null) {
                    outChannel.transferFrom(inChannel, 0L, inChannel.size());
                }
            } finally {
                if (inChannel != null) {
                    inChannel.close();
                }
                if (outChannel != null) {
                    outChannel.close();
                }
            }

            // Notify media scanner to update gallery.
            AppUtils.scanMediaFile(adapter.activity, destinationFile.getAbsolutePath());
        }
    }

    /**
     * Builds the same folder as getDownloadDirectory, so saves in mode 0 and mode 1 land in one
     * place.
     */
    public static File getSavedImagesDirectory(ImagesAdapter adapter, String folderName, String subFolderName) {
        // Returns (and creates if needed) the directory for saved images.
        Objects.requireNonNull(adapter);
        File mediaDir = AppUtils.getStatusDirectory(adapter.activity);
        StringBuilder builder = new StringBuilder();
        builder.append(adapter.activity.getString(R.string.app_name));
        final String STATUS_DIRECTORY_NAME = PathUtils.join(builder, File.separator, "Images");

        File resultFolder = new File(mediaDir, STATUS_DIRECTORY_NAME);
        if (!resultFolder.exists()) {
            resultFolder.mkdirs();
            return resultFolder;
        } else {
            return resultFolder;
        }
    }

    /**
     * Streams the Uri's content through the activity's content resolver into destinationPath, 1024
     * bytes per read, then shows a toast and asks for a media scan. If the Uri cannot be opened,
     * the error is printed and nothing is written or shown.
     */
    public void saveImageFromUri(Uri imageUri, String destinationPath) {
        // Saves an image to a local path from its Uri using input/output streams.
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = activity.getContentResolver().openInputStream(imageUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            if (inputStream == null) {
                return;
            }
            File outputFile = new File(destinationPath);
            outputFile.setWritable(true, false);
            outputStream = new FileOutputStream(outputFile);

            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end of the stream, which ends the loop; each pass writes only
            // the bytes actually read.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }

            // Closing here flushes the file before the toast and the scan. The finally block
            // closes again, covering the paths where an exception skipped this.
            outputStream.close();
            inputStream.close();
            Toast.makeText(activity, "Image Download", Toast.LENGTH_SHORT).show();

            AppUtils.scanMediaFile(activity, destinationPath);

        } catch (IOException e) {
            // A read or write failure is only printed. No toast appears, and a partly written file
            // may remain.
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
