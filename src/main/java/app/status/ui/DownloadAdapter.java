package app.status.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nornerio.fmstatussaver.R;

import java.util.ArrayList;

import model.DownloadItem;

//////////////////////////////////////////////////////////////////////////////

// Adapter class for Downloaded Status RecyclerView

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.DownloadViewHolder> {
    // Adapter fields
    public ArrayList<DownloadItem> items = new ArrayList<>();
    public Activity activity;
    /**
     * The constructor does not set this field. It must be assigned before delete or share is
     * tapped, because those listeners call it without a check.
     */
    public DownloadActionListener callback;
    public DownloadCountListener countListener;


    /////////////////////// ADAPTER CONSTRUCTOR ////////////////////////
    // Constructor to initialize the adapter
    public DownloadAdapter(ArrayList<DownloadItem> items, Activity activity, DownloadCountListener countListener) {
        // Keeps the caller's list object, so changes made outside show up after a notify call.
        this.items = items;
        this.activity = activity;
        this.countListener = countListener;
    }

    ////////////////////////// RECYCLERVIEW ADAPTER METHODS ///////////////////////////////////
    @NonNull
    @Override
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the layout for each item
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_download, parent, false);
        return new DownloadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadViewHolder holder, int position) {
        // Load image using Glide
        Glide.with(activity)
                .load(items.get(position).path)
                .into(holder.thumbnailView);

        // Show play icon if the item is a video
        if (items.get(position).path.contains(".mp4")) {
            // Both branches set the visibility because holders are recycled, and a reused row
            // would otherwise keep the previous icon state.
            holder.playIcon.setVisibility(View.VISIBLE);
        } else {
            holder.playIcon.setVisibility(View.GONE);

        }

        // Set click listeners for interactions

        holder.deleteButton.setOnClickListener(new DeleteDialogClickListener(this, position));

        holder.shareButton.setOnClickListener(new ShareClickListener(this, position));
        // All three listeners capture the position from bind time.
        holder.itemView.setOnClickListener(new DownloadItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // Return the number of items
        try {
            // RecyclerView calls getItemCount often, so onCountChanged can receive the same value
            // many times. Any exception it throws, including one from a null listener, is dropped.
            countListener.onCountChanged(items.size()); // Notify the listener about the count

        } catch (Exception E) {
        }
        return items.size();
    }

    // ViewHolder class to hold view components for each RecyclerView item
    public class DownloadViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnailView, playIcon, deleteButton, shareButton;

        public DownloadViewHolder(@NonNull View itemView) {
            super(itemView);

            // Initialize UI components
            playIcon = itemView.findViewById(R.id.play_Video);
            thumbnailView = itemView.findViewById(R.id.showDImages);
            shareButton = itemView.findViewById(R.id.iv_share);
            deleteButton = itemView.findViewById(R.id.iv_delete);
        }
    }

    ////////////////////////////// INTERFACE FOR CALLBACK ///////////////////////////////////
    // Interface to communicate the delete and share actions
    public interface DownloadActionListener {
        /**
         * pos is the adapter position and uri is the item's path string.
         */
        void onDelete(int pos, String uri);

        void onShare(int pos, String uri);
    }

    /////////////////////////////// COUNT LISTENER INTERFACE ///////////////////////////////
    // Interface to notify the listener about the count

    public interface DownloadCountListener {
        void onCountChanged(int count); // Callback method to notify count change
    }
}

/////////////////////////////////////////////////////////////////
