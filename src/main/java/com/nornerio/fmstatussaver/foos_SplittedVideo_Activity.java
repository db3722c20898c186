/*
 * Cuts one video into consecutive segments of splitStep length and lets the user share or discard
 * them. onCreate reads the step, duration and path from the intent, computes the segment count,
 * creates the output folder and starts the first cut off the UI thread. startSplitting builds a
 * VideoSplitter for the current time window, with a SplitProgressListener whose success callback
 * moves currentSplit, splitStart and splitEndTime forward and calls startSplitting again until
 * splitTotal is reached. The back dialog can cancel the running task, finish the activity and
 * delete this run's files. The share button sends every item in the grid adapter's list.
 */
package com.nornerio.fmstatussaver;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import util.PathUtils;

import com.bumptech.glide.Glide;
import com.nornerio.fmstatussaver.Native_lay.NativeAdsLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executors;

import videosplit.SplitRunnable;
import videosplit.SplitTask;
import videosplit.VideoSplitter;

import model.VideoItem2;

public class foos_SplittedVideo_Activity extends AppCompatActivity {
    /**
     * Holds the activity itself; it is used for the status-directory lookup on newer Android
     * versions.
     */
    public Context context;

    public RecyclerView recyclerView;
    public TextView splitNumberText, splitNumberText2;
    public CircularProgressBar progressBar, progressBar2;
    public RelativeLayout progressLayout, progressLayout2;
    /**
     * splitStep and splitTotal are fixed in onCreate. splitStart and splitEndTime both move
     * forward by splitStep each time a segment succeeds.
     */
    public int splitStart, splitTotal, splitStep, splitEndTime;
    public long videoDuration;
    public String videoUrl, outputDir;
    public ArrayList<VideoItem2> videos;
    public VideoGridAdapter gridAdapter;
    public VideoSplitter splitter;
    public TextView emptyText;
    public ImageView backButton;
    /**
     * Gives the 1-based number of the segment being cut. It also goes into the output file name
     * and the "n/total" counters.
     */
    public int currentSplit = 1;
    public ImageView cancelButton, okayButton;
    public Dialog exitDialog;
    public TextView exitSubText;

    @Override
    public void onBackPressed() {
        // Builds a new dialog on every back press, replacing any earlier one in this field.
        exitDialog = new Dialog(foos_SplittedVideo_Activity.this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.dialog_split_exit);
        exitDialog.setCancelable(false);

        Window window = exitDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(0.82f);
        window.setAttributes(wlp);

        okayButton = exitDialog.findViewById(R.id.iv_okay);
        cancelButton = exitDialog.findViewById(R.id.iv_cancel);
        exitSubText = exitDialog.findViewById(R.id.tv_sub_text);

        // The warning text replaces the layout's default only while either progress layout is
        // visible, that is, while a cut is running.
        if (progressLayout.getVisibility() == View.VISIBLE || progressLayout2.getVisibility() == View.VISIBLE) {
            exitSubText.setText("Process will be stopped!");
        }

        okayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (progressLayout.getVisibility() == View.VISIBLE || progressLayout2.getVisibility() == View.VISIBLE) {
                    // Sets the cancelled flag on the task of the most recently started splitter,
                    // if that splitter has a task.
                    SplitTask task = splitter.task;
                    if (task != null) {task.cancelled = true;}
                }
                // finish runs before the files are deleted. The success callback checks
                // isFinishing, so no further segment starts after this.
                finish();
                // Deletes only this run's segments: those listed and the one being cut, which may
                // not be listed yet. Segments saved by earlier runs stay in the shared folder.
                for (VideoItem2 video : videos) deleteRecursive(new File(video.videoUri.toString()));
                deleteRecursive(new File(splitter.dstPath));
                exitDialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog; the running split carries on.
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foos_splitted_video);
        context = this;

        backButton = findViewById(R.id.iv_back_clickSplittedVideo);
        // If the extras are missing, the step defaults to 10000 and the duration to 0.
        splitStep = getIntent().getIntExtra("increase", 10000);
        videoDuration = getIntent().getLongExtra("duration", 0L);
        videoUrl = getIntent().getStringExtra("VideoUrl");
        getIntent().getStringExtra("fileName");
        recyclerView = findViewById(R.id.rv_splitted_video);
        splitNumberText = findViewById(R.id.tv_video_split_no);
        splitNumberText2 = findViewById(R.id.tv_video_split_no_2);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar2 = findViewById(R.id.circularProgressBar_2);
        progressLayout2 = findViewById(R.id.rl_progress_2);
        emptyText = findViewById(R.id.tv_nothing_to_display);
        progressLayout = findViewById(R.id.rl_progress);

        NativeAdsLayout.showBannerOnce(this, findViewById(R.id.framSmall), findViewById(R.id.rlBanner));

        // Below Android 11 the folder sits under the external storage root. From Android 11 on it
        // sits under AppUtils' status directory, with the same subpath.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            outputDir = PathUtils.join(new StringBuilder().append(Environment.getExternalStorageDirectory().getPath()), File.separator, "Gb Wahtzup/videos");
        } else {
            outputDir = PathUtils.join(new StringBuilder().append(AppUtils.getStatusDirectory(context).toString()), File.separator, "Gb Wahtzup/videos");
        }

        // splitEndTime is the end time of the current segment and splitStart its start. The first
        // segment covers 0 to splitStep.
        splitEndTime = splitStep;
        // Number of segments: (duration - 900) / step, rounded up
        int size = (int) (((Float.valueOf(videoDuration) - 900F)) / splitStep);
        // For a duration of 35000 and a step of 10000, 34100/10000 = 3.41 is truncated to 3, then
        // raised to 4. For 30900, 30000/10000 = 3.0 stays 3, and the last segment runs from 20000
        // to 30900 because startSplitting stretches it to the full duration. So a tail of up to
        // 900 is merged into the last segment. A duration of 900 or less gives 0.
        if (((Float.valueOf(videoDuration) - 900F)) / splitStep > size) {
            size = size + 1;
        }
        splitTotal = size;

        // Shows, for example, "1/4" before the first cut starts.
        splitNumberText.setText(currentSplit + "/" + splitTotal);
        splitNumberText2.setText(currentSplit + "/" + splitTotal);

        progressBar.setProgressMax(100f);
        progressBar2.setProgressMax(100f);
        progressBar.setProgress(0);
        progressBar2.setProgress(0);
        progressLayout.setVisibility(View.GONE);

        findViewById(R.id.shareCommon).setVisibility(View.GONE);

        // The folder is created only if it is missing, and the result of mkdirs is not checked.
        if (new File(outputDir).exists()) {

        } else {
            new File(outputDir).mkdirs();
        }
        videos = new ArrayList<>();
        // Only the first segment starts from this background task. Later segments are started by
        // the listener on the UI thread, and startSplitting hands each cut to an executor either
        // way.
        new SplitVideoTask().execute("");

        findViewById(R.id.shareCommon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping does nothing until the grid adapter exists.
                if (gridAdapter != null) {
                    ArrayList<VideoItem2> splitVideos = gridAdapter.videoList;

                    if (splitVideos.size() == 0) {
                        Toast.makeText(foos_SplittedVideo_Activity.this, "Select Any Video for Share !", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        intent.setType("video/*");
                        ArrayList<Uri> videoUris = new ArrayList<>();
                        for (VideoItem2 video : splitVideos) {
                            File videoFile = new File(video.videoUri.toString());
                            // Each listed path is turned into a content URI under the authority
                            // made of the package name plus ".fileProvider".
                            videoUris.add(FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileProvider", videoFile));
                        }
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, videoUris);
                        startActivity(Intent.createChooser(intent, "Share using"));
                    }
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Exists only to call startSplitting off the UI thread.
     */
    public class SplitVideoTask extends AsyncTask<String, String, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {
            startSplitting();
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

    /**
     * Deletes children before their directory, because a non-empty directory cannot be deleted.
     * The results of delete are ignored.
     */
    public void deleteRecursive(File file) {
        if (file.isDirectory()) for (File child : file.listFiles()) deleteRecursive(child);
        file.delete();
    }

    public void startSplitting() {
        // The file name is the lowercased source name with ".mp4" removed, then "__", currentSplit
        // and ".mp4", joined by PathUtils. For "/x/Clip.MP4" and segment 2 the parts are "clip__",
        // 2 and ".mp4".
        String outputPath = PathUtils.join(new StringBuilder().append(outputDir).append(File.separator).append(new File(videoUrl).getName().toLowerCase().replace(".mp4", "")).append("__"), currentSplit, ".mp4");
        if (currentSplit == splitTotal) {
            // The last segment ends at the full duration, so it absorbs any remainder.
            // Math.toIntExact throws ArithmeticException for durations above Integer.MAX_VALUE.
            splitEndTime = Math.toIntExact(videoDuration);
        }
        // Each segment gets its own splitter and its own listener, which carries this segment's
        // output path.
        VideoSplitter splitter = new VideoSplitter(videoUrl, outputPath);
        splitter.startTime = splitStart;
        splitter.endTime = splitEndTime;
        splitter.listener = new SplitProgressListener(this, outputPath);
        // Run the split on a single background thread unless a task is already set
        if (splitter.task == null) {
            if (splitter.executor == null) {
                splitter.executor = Executors.newSingleThreadExecutor();
            }
            splitter.executor.execute(new SplitRunnable(splitter));
        }
        // The field is replaced only after the job is queued. The back dialog reads its task and
        // dstPath.
        this.splitter = splitter;
    }

    /**
     * Binds each video item to a thumbnail and a title, and gives every row an ItemClickListener
     * built with this adapter and the row's position.
     */
    public class VideoGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public ArrayList<VideoItem2> videoList = new ArrayList<>();
        public Context context;

        public VideoGridAdapter(Context context, ArrayList<VideoItem2> videoList) {
            this.context = context;
            this.videoList = videoList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_allvideo, parent, false);
            return new VideoViewHolder(listItem);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            VideoViewHolder mHolder = (VideoViewHolder) holder;
            VideoItem2 videoItem = videoList.get(position);
            // Glide loads the thumbnail from the file path at 200 by 200.
            Glide.with(context).load(videoList.get(position).videoUri.toString()).override(200, 200).into(mHolder.thumbnail);

            mHolder.titleText.setText(videoItem.videoTitle);
            mHolder.titleText.setSelected(true);

            // The listener stores the position at bind time.
            mHolder.itemView.setOnClickListener(new ItemClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }

        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public TextView titleText;

            public VideoViewHolder(View view) {
                super(view);
                titleText = view.findViewById(R.id.tv_VideoName);
                thumbnail = view.findViewById(R.id.iv_VideoThumbnail);
            }
        }
    }
}
