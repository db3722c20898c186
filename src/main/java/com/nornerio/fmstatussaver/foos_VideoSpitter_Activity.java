/*
 * Previews a video given by path and offers three split buttons, gated on lengths over 10, 20 and
 * 30 seconds. onCreate reads the path, the duration in milliseconds and the file name from the
 * intent. It starts looping playback once audio focus is granted, keeps the play and pause buttons
 * matched to the playing state, and has Glide load the video into each split button. A split
 * button passes its action to the ad manager only when the duration is longer than that button's
 * length, and each action is built from the listener, whose activity field leads back to this
 * screen. onDestroy gives back the audio focus.
 */
package com.nornerio.fmstatussaver;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.io.File;

import app.click.OpenSplitter10sAction;
import app.click.OpenSplitter20sAction;
import app.click.OpenSplitter30sAction;
import app.ads.AdLoadingManager;
import app.status.ui.AdLoader;

public class foos_VideoSpitter_Activity extends AppCompatActivity {

    public VideoView videoView;
    public ImageView split10SecButton, split20SecButton, split30SecButton, backButton,pauseButton,playButton;
    public MediaController mediaController;
    /**
     * Length in milliseconds, read from the duration extra and 0 when that extra is absent. The
     * split buttons compare it with 10000, 20000 and 30000.
     */
    public long videoDuration;
    /**
     * Set from the VideoUrl and fileName extras in onCreate. videoUrl is both played and used as
     * the source of the buttons' images.
     */
    public String videoUrl, videoFileName;


    /**
     * All three loss kinds pause the video and switch the buttons to the play state, so the
     * controls match the stopped video. Regaining focus does nothing here.
     */
    public AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS:
                    // Audio focus lost, pause playback and show the play button
                    videoView.pause();
                    pauseButton.setVisibility(View.GONE);
                    playButton.setVisibility(View.VISIBLE);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    videoView.pause();
                    pauseButton.setVisibility(View.GONE);
                    playButton.setVisibility(View.VISIBLE);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    videoView.pause();
                    pauseButton.setVisibility(View.GONE);
                    playButton.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Finishes this screen directly instead of calling the superclass handler.
        finish();
        try {
            // Always throws; the exception is only logged
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
        }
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
        setContentView(R.layout.activity_foos_videosplit);


        backButton = findViewById(R.id.iv_back_Splitting);
        videoView = findViewById(R.id.vv_Spliter);
        pauseButton = findViewById(R.id.vv_Action_Pause);
        playButton = findViewById(R.id.vv_Action_Play);
        ProgressBar splitprogressBar = findViewById(R.id.slpitprogressBar);
        split10SecButton = findViewById(R.id.iv_10SecVideo);
        split20SecButton = findViewById(R.id.iv_20SecVideo);
        split30SecButton = findViewById(R.id.iv_30SecVideo);
        LinearLayout splitbtn = findViewById(R.id.splitbtn);
        TextView tvduration = findViewById(R.id.tvduration);


        FrameLayout adContainerView = findViewById(R.id.admobBanner);
        RelativeLayout relativeLayout = findViewById(R.id.cardBAnner);
        AdLoader.getInstance().loadBanner(foos_VideoSpitter_Activity.this, adContainerView, relativeLayout);
        Intent intent = getIntent();
        videoUrl = intent.getStringExtra("VideoUrl");
        videoDuration = intent.getLongExtra("duration", 0L);
        videoFileName = intent.getStringExtra("fileName");


        if (mediaController == null) {
            mediaController = new MediaController(this);
            mediaController.setAnchorView(videoView);
        }


        // Takes a path string rather than a parsed URI.
        videoView.setVideoPath(videoUrl);
        videoView.requestFocus();
        // Playback starts once the player is ready and only with focus. The buttons are then set
        // from the focus result, so they show the real state.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    videoView.start();
                }
                // Without focus the video stays stopped, so the play button stays.
                playButton.setVisibility(result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED ? View.GONE : View.VISIBLE);
                pauseButton.setVisibility(result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED ? View.VISIBLE : View.GONE);

            }
        });


        // Restarting on completion makes the preview loop, so the buttons stay in the playing
        // state.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
            }
        });

        // Asks for focus again on each tap, because a focus loss may be what paused the video.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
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
                videoView.pause();
                playButton.setVisibility(View.VISIBLE);
                pauseButton.setVisibility(View.GONE);
            }
        });

        // Glide loads a frame of the video at videoUrl into each split button as its image.
        Glide.with(this).load(videoUrl).into(split10SecButton);
        Glide.with(this).load(videoUrl).into(split20SecButton);
        Glide.with(this).load(videoUrl).into(split30SecButton);

        // mkdirs also creates any missing parent folders under the app's external files directory.
        File file = new File(getExternalFilesDir("").toString() + "/FFMpeg Gb Wahtzup/video/");

        if (!file.exists()) {
            file.mkdirs();
        }


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        split10SecButton.setOnClickListener(new Split10sClickListener() {
            @Override
            public void onClick(View v) {
                // The check is strictly greater, so a video of exactly 10000 ms gets the toast.
                // For example, a duration of 15000 passes this check but fails the 20 and 30
                // second ones. The action is built from this listener, not from the activity, and
                // it goes to showAd together with the activity.
                if (videoDuration > 10000) {
                    AdLoadingManager.getInstance().showAd(foos_VideoSpitter_Activity.this, new OpenSplitter10sAction(this));
                } else {
                    Toast.makeText(foos_VideoSpitter_Activity.this, "Video is Below 10sec", Toast.LENGTH_SHORT).show();
                }

            }
        });

        split20SecButton.setOnClickListener(new Split20sClickListener() {
            @Override
            public void onClick(View v) {
                // Needs more than 20000 ms, so a 20-second video, or a video whose duration extra
                // was missing, gets the toast.
                if (videoDuration > 20000) {
                    AdLoadingManager.getInstance().showAd(foos_VideoSpitter_Activity.this, new OpenSplitter20sAction(this));
                } else {
                    Toast.makeText(foos_VideoSpitter_Activity.this, "Video is Below 20sec", Toast.LENGTH_SHORT).show();

                }
            }
        });

        split30SecButton.setOnClickListener(new Split30sClickListener() {
            @Override
            public void onClick(View v) {

                // Needs more than 30000 ms, and as with the other buttons the listener itself goes
                // to the action.
                if (videoDuration > 30000) {
                        AdLoadingManager.getInstance().showAd(foos_VideoSpitter_Activity.this, new OpenSplitter30sAction(this));
                        } else {
                        Toast.makeText(foos_VideoSpitter_Activity.this, "Video is Below 30sec", Toast.LENGTH_SHORT).show();

                        }
            }
        });
    }

    // The split buttons' click listeners; the split actions read the video's details through them.
    public abstract class Split10sClickListener implements View.OnClickListener {
        /**
         * Holds the enclosing activity from the moment the listener is created, so code that only
         * has the listener can still reach the activity's public fields.
         */
        public final foos_VideoSpitter_Activity activity = foos_VideoSpitter_Activity.this;
    }

    public abstract class Split20sClickListener implements View.OnClickListener {
        public final foos_VideoSpitter_Activity activity = foos_VideoSpitter_Activity.this;
    }

    public abstract class Split30sClickListener implements View.OnClickListener {
        public final foos_VideoSpitter_Activity activity = foos_VideoSpitter_Activity.this;
    }
}
