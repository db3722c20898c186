/*
 * Saves one list item's video into the app's Videos folder when its download button is tapped. It
 * then refreshes the list so the button can be hidden. Mode 1 and mode 0 run the same steps, using
 * getVideoDir or getVideoDirLegacy, and name the target file after the item's videoName. On
 * Android R and later the bytes are streamed through the content resolver. Older versions copy
 * directly from the file path in the URI string.
 */
package app.status.ui;

import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.nornerio.fmstatussaver.R;

import java.io.File;
import java.io.IOException;

public class DownloadClickListener implements View.OnClickListener {
    /**
     * This is the adapter position captured when the row was bound, and it indexes adapter.videos.
     */
    public final int position;
    public final VideoAdapter adapter;

    public DownloadClickListener(VideoAdapter videoAdapter, int position) {
        this.adapter = videoAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mode == 1) {
            VideoAdapter.getVideoDir(adapter, v.getContext().getResources().getString(R.string.app_name), "Videos");
            Uri uri = Uri.parse(adapter.videos.get(position).videoUrl);
            String videoName = adapter.videos.get(position).videoName;
            File target = new File(VideoAdapter.getVideoDir(adapter, v.getContext().getResources().getString(R.string.app_name), "Videos")
                    .getPath(), videoName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                adapter.saveVideoFromUri(uri, String.valueOf(target));
            } else {
                try {
                    // The URI text is used as a plain file path. copyFile does nothing if no file
                    // exists there.
                    File source = new File(String.valueOf(uri));
                    VideoAdapter.copyFile(adapter, source, target);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // For a mode other than 0 or 1 nothing is saved, but the list is still refreshed.
        if (adapter.mode == 0) {
            VideoAdapter.getVideoDirLegacy(adapter, v.getContext().getResources().getString(R.string.app_name), "Videos");
            Uri uri = Uri.parse(adapter.videos.get(position).videoUrl);
            String videoName = adapter.videos.get(position).videoName;
            File target = new File(VideoAdapter.getVideoDirLegacy(adapter, v.getContext().getResources().getString(R.string.app_name), "Videos")
                    .getPath(), videoName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                adapter.saveVideoFromUri(uri, String.valueOf(target));
            } else {
                try {
                    File source = new File(String.valueOf(uri));
                    VideoAdapter.copyFile(adapter, source, target);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Rebinding makes onBindViewHolder scan the folder again, so the saved file's button
        // becomes hidden.
        adapter.notifyDataSetChanged();
    }
}
