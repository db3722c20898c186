/*
 * Lists the device's MP4 videos in a three-column grid so one can be picked for splitting. On
 * create, a background task queries the external MediaStore video table and appends each usable
 * row to videoList. A non-cancelable, dimmed loading dialog is shown before the query and
 * dismissed afterwards. When the query ends, the adapter is built over the filled list and the
 * empty-state text is toggled. videoList is written only on the background thread, and the UI
 * thread reads it only after the task has finished.
 */
package com.nornerio.fmstatussaver;

import android.app.Dialog;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.status.ui.VideoListAdapter;

import com.nornerio.fmstatussaver.Native_lay.NativeAdsLayout;

import java.util.ArrayList;

import model.VideoItem2;

public class foos_Pick_SplitterVideo_Activity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public VideoListAdapter adapter;
    public ArrayList<VideoItem2> videoList = new ArrayList<>();
    public Dialog loadingDialog;
    public ImageView backButton;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foos_pick_video);

        recyclerView = findViewById(R.id.rv_PickVideo);
        backButton = findViewById(R.id.iv_back_PickVideo);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts the task with a fresh list, so every run lists each video once.
        videoList = new ArrayList<>();
        // The string argument is ignored by doInBackground.
        new LoadDeviceVideosTask().execute("");

        NativeAdsLayout.showBannerOnce(this, findViewById(R.id.framSmall), findViewById(R.id.rlBanner));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public class LoadDeviceVideosTask extends AsyncTask<String, String, String> {
        @Override
        public String doInBackground(String... strings) {
            VideoItem2 videoItem;
            ContentResolver cr = getApplicationContext().getContentResolver();
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            // A null projection returns every column. A null cursor or an empty table leaves the
            // list empty, so the no-data text shows.
            Cursor cursor = cr.query(uri, null, null, null, null);
            Log.d("TAG", "doInBacdfkground: do in backl");

            if (cursor != null && cursor.moveToFirst()) {

                do {
                        try {
                            Log.d("TAG", "doInBacdfkground: do in try 1");
                            String data = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                            String duration = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                            videoItem = new VideoItem2();
                            videoItem.videoUri = Uri.parse(data);
                            // Long.parseLong throws NumberFormatException on a null duration
                            // before the null check below runs. Such a row ends in the catch and
                            // is skipped, and the loop goes on to the next row.
                            videoItem.duration = Long.parseLong(duration);
                            Log.d("TAG", "doInBacdfkground: do in data="+Uri.parse(data));
                            // The extension check is case-sensitive, so "/sdcard/a.MP4" is
                            // dropped. Rows with a duration of 0 are dropped too.
                            if (data.endsWith(".mp4") && duration != null && Integer.parseInt(duration) != 0) {
                                videoList.add(videoItem);
                            }
                        } catch (Exception e) {
                            Log.d("TAG", "doInBacdfkground: do in e="+e);
                            e.printStackTrace();
                        }
                    } while (cursor.moveToNext());
            }
            // Each row's failure is caught above, so the loop always ends here.
            if (cursor != null) cursor.close();
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The dialog's content is set before the window is sized. Because it is
            // non-cancelable, back cannot close it while the query runs.
            loadingDialog = new Dialog(foos_Pick_SplitterVideo_Activity.this);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.loadingvideos_dialog);
            loadingDialog.setCancelable(false);

            Window window = loadingDialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.CENTER;
            window.setDimAmount(0.82f);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(wlp);

            try {
                // The dialog is shown only on a live activity, and any exception from show is
                // swallowed.
                if (!foos_Pick_SplitterVideo_Activity.this.isFinishing()) {
                    loadingDialog.show();
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            Log.d("TAG", "doInBacdfkground: do in data=  onPostExecute ");
            if (videoList != null) {
                adapter = new VideoListAdapter(foos_Pick_SplitterVideo_Activity.this, videoList);
                recyclerView.setAdapter(adapter);
                // The no-data text is visible only when no row passed the filter.
                findViewById(R.id.tv_no_data).setVisibility(videoList.size() > 0 ? View.GONE : View.VISIBLE);
            }

            // The dialog is dismissed only if it is still showing, so a dialog that was never
            // shown is skipped.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                try {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                }
            }
        }
    }
}
