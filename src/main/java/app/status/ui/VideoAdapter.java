package app.status.ui;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;

import com.bumptech.glide.Glide;
import com.nornerio.fmstatussaver.R;

import util.PathUtils;

import model.VideoItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

/**
 * Lists status videos in a RecyclerView, each with a Glide thumbnail and a download button, and
 * holds the file helpers its click listeners use. Each bind attaches a preview and a download
 * listener. It also looks in the app's Videos folder under the status directory for a file with
 * the item's name, hiding the download button if found. Saving goes through copyFile, a
 * file-channel copy, or saveVideoFromUri, a content-resolver stream. Each ends with a media scan
 * of the new file when it completes without error.
 */
public class VideoAdapter extends RecyclerView.Adapter {
    /**
     * The code branches only on 0 and 1. Any other value makes the download listener save nothing
     * and leaves the button's visibility untouched on bind.
     */
    public int mode = 0;
    /**
     * Positions from the RecyclerView index this list directly.
     */
    public ArrayList<VideoItem> videos = new ArrayList<>();
    public Activity activity = null;

    public VideoAdapter(ArrayList<VideoItem> list, Activity activity, int mode) {
        this.videos = list;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new VideoHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_videos, viewGroup, false));
    }

    /**
     * The folder is the status directory joined with the activity's app_name string and "Videos"
     * through PathUtils.join. Missing parent folders are created before the File is returned.
     */
    public static File getVideoDir(VideoAdapter adapter, String appName, String folder) {
        File statusDirectory = AppUtils.getStatusDirectory(adapter.activity);
        StringBuilder builder = new StringBuilder();
        builder.append(adapter.activity.getString(R.string.app_name));
        File file = new File(statusDirectory, PathUtils.join(builder, File.separator, "Videos"));
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Returns quietly if the source is missing. The copy writes inChannel.size() bytes starting at
     * position 0 of the destination. Both channels are closed in finally even if opening the
     * output or the transfer throws, and the media scan runs only after a copy that threw nothing.
     */
    public static void copyFile(VideoAdapter adapter, File sourceFile, File destinationFile) throws IOException {
        if (sourceFile.exists()) {
            FileChannel inChannel = new FileInputStream(sourceFile).getChannel();
            FileChannel outChannel = null;
            try {
                outChannel = new FileOutputStream(destinationFile).getChannel();
                if (outChannel != null && inChannel != null) {
                    outChannel.transferFrom(inChannel, 0, inChannel.size());
                }
            } finally {
                if (inChannel != null) {
                    inChannel.close();
                }
                if (outChannel != null) {
                    outChannel.close();
                }
            }
            AppUtils.scanMediaFile(adapter.activity, destinationFile.getAbsolutePath());
        }
    }

    /**
     * Builds and creates the same folder as getVideoDir.
     */
    public static File getVideoDirLegacy(VideoAdapter adapter, String appName, String folder) {
        File statusDirectory = AppUtils.getStatusDirectory(adapter.activity);
        StringBuilder builder = new StringBuilder();
        builder.append(adapter.activity.getString(R.string.app_name));
        File file = new File(statusDirectory, PathUtils.join(builder, File.separator, "Videos"));
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Listeners are rebuilt on every bind so they hold the position currently shown by this
     * holder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoHolder holder = (VideoHolder) viewHolder;
        Glide.with(this.activity).load(this.videos.get(position).videoUrl).into(holder.thumbnail);
        holder.itemView.setOnClickListener(new PreviewClickListener(this, position));
        holder.downloadButton.setOnClickListener(new DownloadClickListener(this, position));
        // Hide the download button when a file with this name is already saved
        if (this.mode == 0) {
            String videoName = this.videos.get(position).videoName;
            File statusDirectory = AppUtils.getStatusDirectory(this.activity);
            StringBuilder builder = new StringBuilder();
            builder.append(this.activity.getString(R.string.app_name));
            String absolutePath = new File(statusDirectory, PathUtils.join(builder, File.separator, "Videos")).getAbsolutePath();
            // listFiles returns null if the folder is missing or unreadable. That leaves found
            // false and the button visible.
            File[] listFiles = new File(absolutePath).listFiles();
            boolean found = false;
            if (listFiles != null) {
                for (File file : listFiles) {
                    // The match is by exact file name only. For example, an item named "a.mp4"
                    // hides its button whenever any "a.mp4" exists in the folder.
                    if (file.getName().equals(videoName)) {
                        found = true;
                        break;
                    }
                }
            }
            if (found) {
                holder.downloadButton.setVisibility(View.GONE);
            } else {
                holder.downloadButton.setVisibility(View.VISIBLE);
            }
        }
        // Mode 1 runs the same check against the same folder.
        if (this.mode == 1) {
            String videoName = this.videos.get(position).videoName;
            File statusDirectory = AppUtils.getStatusDirectory(this.activity);
            StringBuilder builder = new StringBuilder();
            builder.append(this.activity.getString(R.string.app_name));
            String absolutePath = new File(statusDirectory, PathUtils.join(builder, File.separator, "Videos")).getAbsolutePath();
            File[] listFiles = new File(absolutePath).listFiles();
            boolean found = false;
            if (listFiles != null) {
                for (File file : listFiles) {
                    if (file.getName().equals(videoName)) {
                        found = true;
                        break;
                    }
                }
            }
            if (found) {
                holder.downloadButton.setVisibility(View.GONE);
            } else {
                holder.downloadButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Copies the URI's content to destinationPath in chunks of 1024 bytes. The toast and media scan
     * happen only when the copy finishes; a URI that cannot be opened saves nothing.
     */
    public void saveVideoFromUri(Uri uri, String destinationPath) {
        InputStream inputStream;
        try {
            // Either a failed open or a null stream ends the method below with nothing written.
            inputStream = this.activity.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            inputStream = null;
        }
        if (inputStream == null) {
            return;
        }
        FileOutputStream fileOutputStream = null;
        try {
            File file = new File(destinationPath);
            file.setWritable(true, false);
            fileOutputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                // Each pass writes only the bytes read. A 2500-byte video is written as 1024, 1024
                // and 452 bytes before read returns -1, and a 0 result also ends the copy.
                if (read > 0) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    fileOutputStream.close();
                    inputStream.close();
                    // The toast and media scan run only on this path, after every byte was
                    // written.
                    Toast.makeText(this.activity, "Video Download", Toast.LENGTH_SHORT).show();
                    AppUtils.scanMediaFile(this.activity, destinationPath);
                    return;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on both the normal return and an IOException. After a mid-copy failure the
            // partly written destination file stays on disk with no toast or scan.
            try {
                inputStream.close();
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    /**
     * Holds the thumbnail and download button views from adapter_videos.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        public ImageView downloadButton;
        public ImageView thumbnail;

        public VideoHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.showVideoImage);
            downloadButton = view.findViewById(R.id.downloadVideo);
        }
    }
}
