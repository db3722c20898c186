/*
 * Lists videos with a file-name title and a Glide thumbnail, and attaches a VideoItemClickListener
 * to each row with this adapter and the position. The title is the last segment of each Uri's
 * path, so a Uri ending in "/clips/a.mp4" shows "a.mp4".
 */
package app.status.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nornerio.fmstatussaver.R;

import java.io.File;
import java.util.ArrayList;

import model.VideoItem2;

/* Video Thumbnail Adapter Class */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {

    public Activity activity;
    public ArrayList<VideoItem2> videos = new ArrayList<>();

    public VideoListAdapter(Activity activity, ArrayList<VideoItem2> videos) {
        this.activity = activity;
        this.videos = videos;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_allvideo, parent, false);
        return new VideoViewHolder(view);
    }


    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        try {
            // Any failure here, such as a Uri without a path, is ignored, and the row keeps
            // whatever a recycled holder last showed. The click listener is still attached.
            File f = new File(videos.get(position).videoUri.getPath());
            holder.titleView.setText(f.getName());
            holder.titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // A marquee only scrolls while the view is selected, so this turns scrolling on for
            // long names.
            holder.titleView.setSelected(true);
            // override asks Glide for a 200 by 200 pixel image instead of the full-size frame.
            Glide.with(activity).load(f).override(200, 200).into(holder.thumbnailView);
        } catch (Exception ignored) {
        }
        holder.itemView.setOnClickListener(new VideoItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    // ViewHolder Class
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView thumbnailView;

        public VideoViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_VideoName);
            thumbnailView = itemView.findViewById(R.id.iv_VideoThumbnail);
        }
    }
}
