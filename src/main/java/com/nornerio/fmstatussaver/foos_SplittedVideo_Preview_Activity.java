/*
 * Plays one split segment in a looping VideoView, with its own play and pause buttons and a share
 * action. The file path and display name come from intent extras. Playback starts only once an
 * audio focus request is granted, both when the video is prepared and when play is pressed. Any
 * kind of focus loss pauses the video and swaps the buttons, and the focus listener is abandoned
 * in onDestroy. Share sends the file through a FileProvider URI with read permission and ignores
 * taps that come too soon after the last accepted one.
 */
package com.nornerio.fmstatussaver;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.status.ui.AdLoader;

import java.io.File;

public class foos_SplittedVideo_Preview_Activity extends AppCompatActivity {
    public VideoView videoView;
    public MediaController mediaController;
    public TextView nameText;
    public ImageView backButton, shareButton, pauseButton, playButton;
    /**
     * Holds the elapsedRealtime of the last accepted share tap, in milliseconds. It starts at 0.
     */
    public long lastShareClick = 0;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Gives back the focus that playback requested, so other apps can play again.
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(audioFocusListener);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foos_splitted_video_preview);

        nameText = findViewById(R.id.tv_splitted_VideoName);
        shareButton = findViewById(R.id.iv_share_SplittedVideo);
        backButton = findViewById(R.id.iv_back_SplittedPreview);
        videoView = findViewById(R.id.vv_SplittedVideo);
        pauseButton = findViewById(R.id.vv_SplittedVideo_Action_Pause);
        playButton = findViewById(R.id.vv_SplittedVideo_Action_Play);

        Intent intent = getIntent();
        String videoUrl = intent.getStringExtra("SplitterVideoPreview");
        String fileName = intent.getStringExtra("SplitterVideoNM");
        nameText.setText(fileName);

        FrameLayout banner = findViewById(R.id.admobBanner);
        RelativeLayout banner2 = findViewById(R.id.cardBAnner);
        AdLoader.getInstance().showBanner(this, banner, banner2);

        if (mediaController == null) {
            mediaController = new MediaController(this);
            mediaController.setAnchorView(videoView);
        }

        videoView.setVideoPath(videoUrl);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                // Asks for lasting focus on the music stream, using the same listener that
                // onDestroy later abandons.
                int result = audioManager.requestAudioFocus(audioFocusListener,
                        AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    videoView.start();
                }
                // Without focus the video stays stopped, so the play button stays.
                playButton.setVisibility(result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED ? View.GONE : View.VISIBLE);
                pauseButton.setVisibility(result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED ? View.VISIBLE : View.GONE);
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                int result = audioManager.requestAudioFocus(audioFocusListener,
                        AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // Playback resumes only with focus. If it is denied, the buttons stay as they
                    // are.
                    videoView.start();
                }
                // Without focus the video stays stopped, so the play button stays.
                playButton.setVisibility(result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED ? View.GONE : View.VISIBLE);
                pauseButton.setVisibility(result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED ? View.VISIBLE : View.GONE);
            }
        });

        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing keeps audio focus; focus is given back only in onDestroy.
                videoView.pause();
                playButton.setVisibility(View.VISIBLE);
                pauseButton.setVisibility(View.GONE);
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Restarting on completion makes the segment loop without asking for focus again.
                videoView.start();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an accepted tap at 10000 ms, a tap at 10300 is ignored because 300 < 500. A
                // tap at 10600 is accepted and becomes the new reference.
                if (SystemClock.elapsedRealtime() - lastShareClick < 500) { return; }
                lastShareClick = SystemClock.elapsedRealtime();
                File videoFile = new File(videoUrl);
                // Uses the same authority, package name plus ".fileProvider", as the share in the
                // split screen.
                Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileProvider", videoFile);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                // The read grant lets the chosen app open the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                startActivity(Intent.createChooser(shareIntent, "Share it"));
            }
        });
    }

    /**
     * All three loss types are handled the same way, so even a duckable loss pauses instead of
     * lowering the volume. On a regain nothing happens, so playback does not resume on its own.
     */
    public AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:

                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    videoView.pause();
                    pauseButton.setVisibility(View.GONE);
                    playButton.setVisibility(View.VISIBLE);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    videoView.pause();
                    pauseButton.setVisibility(View.GONE);
                    playButton.setVisibility(View.VISIBLE);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    videoView.pause();
                    pauseButton.setVisibility(View.GONE);
                    playButton.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            if (!videoView.isPlaying()) {
                pauseButton.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
            }
        }
    }
}
