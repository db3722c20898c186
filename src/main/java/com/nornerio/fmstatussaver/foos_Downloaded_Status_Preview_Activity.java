package com.nornerio.fmstatussaver;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

/**
 * Shows one saved status from the downloads list, whose path comes in "StatusDownloadImagePath".
 * A .mp4 plays in place; any other file shows as an image.
 */
public class foos_Downloaded_Status_Preview_Activity extends AppCompatActivity {

    public ImageView previewImg, backButton;
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foos_downloaded_status_preview);

        previewImg = findViewById(R.id.iv_ImagePreview);
        videoView = findViewById(R.id.vv_status_Preview);
        backButton = findViewById(R.id.iv_back_preview);

        String previewPath = getIntent().getStringExtra("StatusDownloadImagePath");

        // The same check the downloads list uses for its play icon.
        if (previewPath != null && previewPath.contains(".mp4")) {
            previewImg.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(previewPath);
            videoView.start();
        } else {
            Glide.with(getApplicationContext())
                    .load(previewPath)
                    .into(previewImg);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
