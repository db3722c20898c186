/*
 * Plays one status video from a URI passed in the launching intent and lets the user save a copy
 * into a Videos folder under the app's status directory. onCreate reads the extras, loads a banner
 * ad, wires playback so it starts only once audio focus is granted, and hides the save button when
 * a file with the same name is already in that folder. A save streams the content URI through the
 * content resolver on Android 11 and later, or copies it as a plain file on older releases, and
 * then asks AppUtils to scan the new file. The focus listener pauses the video on any focus loss,
 * and onDestroy gives the focus back.
 */
package com.nornerio.fmstatussaver;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.Objects;

import app.ads.AppUtils;
import app.status.ui.AdLoader;
import util.PathUtils;

public class foos_Status_VideoPreview_Activity extends AppCompatActivity {

    public VideoView videoView;
    public ImageView pauseButton, playButton;

    public MediaController mediaController;

    public ImageView backButton, downloadButton;

    /**
     * Each of the three loss kinds pauses the video, including the short losses where ducking
     * would be allowed. A gain is ignored, so playback only resumes through the play button.
     */
    public AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS:
                    // Audio focus lost, pause playback
                    videoView.pause();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    videoView.pause();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    videoView.pause();
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foos_status_video_preview);
        videoView = findViewById(R.id.vv_status_Preview);
        pauseButton = findViewById(R.id.vv_Action_Pause);
        playButton = findViewById(R.id.vv_Action_Play);
        backButton = findViewById(R.id.iv_back_preview);
        downloadButton = findViewById(R.id.iv_down_status);


        Intent intent = getIntent();
        String statusVideoPreview = intent.getStringExtra("StatusVideoPreview");
        String statusVideoName = intent.getStringExtra("StatusVideoName");
        // Selects which save branch and which existence check run. When the extra is missing it is
        // -1 and neither runs, so the save button keeps its layout visibility and a tap only hides
        // it.
        int value = intent.getIntExtra("Value", -1);


        FrameLayout adContainerView = findViewById(R.id.admobBanner);
        RelativeLayout relativeLayout = findViewById(R.id.cardBAnner);
        AdLoader.getInstance().loadBanner(foos_Status_VideoPreview_Activity.this, adContainerView, relativeLayout);
        // Created only while the field is still null, and anchored to the video view for its
        // position on screen.
        if (mediaController == null) {
            mediaController = new MediaController(foos_Status_VideoPreview_Activity.this);
            mediaController.setAnchorView(videoView);
        }
        // The same preview string is later reused as the save source, so it must work both as a
        // playable URI and as the copy source.
        videoView.setVideoURI(Uri.parse(statusVideoPreview));

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                // Focus is requested for the music stream for as long as the video plays; if it is
                // not granted, the video stays stopped after preparing.
                int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    videoView.start();
                }
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // At the end of the video the buttons go back to the play state, so a tap on play
                // starts it again from the video view's current state.
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playButton.setVisibility(View.GONE);
                pauseButton.setVisibility(View.VISIBLE);
                videoView.start();
            }
        });

        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
                videoView.pause();
            }
        });


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first helper call makes sure the folder exists, and the second builds the
                // target from it. For example, statusVideoName clip.mp4 gives <status
                // directory>/<app_name>/Videos/clip.mp4.
                if (value == 1) {
                    getStatusVideoDir(foos_Status_VideoPreview_Activity.this, v.getContext().getResources().getString(R.string.app_name), "Videos");
                    Uri media = Uri.parse(statusVideoPreview);
                    File resultFile = new File(getStatusVideoDir(foos_Status_VideoPreview_Activity.this, v.getContext().getResources().getString(R.string.app_name), "Videos").getPath(), statusVideoName);
                    // From API 30 (Android 11) on, the source is read through the content
                    // resolver. Older releases treat the URI's string form as a file path, so a
                    // content URI there names no existing file and copyVideoFile writes nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        downloadVideo(media, String.valueOf(resultFile));
                    } else {
                        try {
                            File sourceFile = new File(String.valueOf(media));
                            copyVideoFile(foos_Status_VideoPreview_Activity.this, sourceFile, resultFile);
                         } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }


                // Value 0 follows the same steps as value 1 but builds the folder through
                // getDownloadVideoDir.
                if (value == 0) {
                    getDownloadVideoDir(foos_Status_VideoPreview_Activity.this, v.getContext().getResources().getString(R.string.app_name), "Videos");
                    Uri media = Uri.parse(statusVideoPreview);
                    File resultFile = new File(getDownloadVideoDir(foos_Status_VideoPreview_Activity.this, v.getContext().getResources().getString(R.string.app_name), "Videos").getPath(), statusVideoName);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        downloadVideo(media, String.valueOf(resultFile));
                    } else {
                        try {
                            File sourceFile = new File(String.valueOf(media));
                            copyVideoFile(foos_Status_VideoPreview_Activity.this, sourceFile, resultFile);
                         } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                    // Runs after either branch, whether or not the copy wrote anything, so the
                    // button stays hidden for the rest of this screen.
                    downloadButton.setVisibility(View.GONE);


            }
        });


        // Hides the save button when a file with exactly the same name is already in the target
        // folder. listFiles returns null when the folder is missing or unreadable, and that counts
        // as not saved. For example, statusVideoName clip.mp4 with clip.mp4 in the folder hides
        // the button, while Clip.mp4 does not.
        if (value == 0) {
            File savePath = new File(AppUtils.getStatusDirectory(getApplicationContext()), PathUtils.join(new StringBuilder().append(getResources().getString(R.string.app_name)), File.separator, "Videos"));
            File[] listFile = new File(savePath.getAbsolutePath()).listFiles();
            boolean isStatusDownlaoded = false;
            if (listFile != null) {
                for (File file : listFile) {
                    if (file.getName().equals(statusVideoName)) {
                        isStatusDownlaoded = true;
                        break;
                    }
                }
            }
            if (isStatusDownlaoded) {
                downloadButton.setVisibility(View.GONE);
            } else {
                downloadButton.setVisibility(View.VISIBLE);
            }
        }


        // Value 1 runs the same name check against the same folder path as value 0.
        if (value == 1) {
            File savePath = new File(AppUtils.getStatusDirectory(getApplicationContext()), PathUtils.join(new StringBuilder().append(getResources().getString(R.string.app_name)), File.separator, "Videos"));
            File[] listFile = new File(savePath.getAbsolutePath()).listFiles();
            boolean isStatusDownlaoded = false;
            if (listFile != null) {
                for (File file : listFile) {
                    if (file.getName().equals(statusVideoName)) {
                        isStatusDownlaoded = true;
                        break;
                    }
                }
            }
            if (isStatusDownlaoded) {
                downloadButton.setVisibility(View.GONE);
            } else {
                downloadButton.setVisibility(View.VISIBLE);

            }


        }


    }

    @Override
    public void onDestroy() {
        // Gives back the focus that onPrepared requested, so other apps can play again.
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(audioFocusListener);
        super.onDestroy();
    }

    /**
     * Copies the content at media into filePath in 1024-byte chunks and replaces any existing
     * file. If the source cannot be opened, that is logged and the method returns with nothing
     * written and no toast. On success it shows a toast and has AppUtils scan the new file. An
     * IOException is logged, and the finally block closes the streams on every path.
     */
    public void downloadVideo(Uri media, String filePath) {
        InputStream inputStream = null;
        try {
            inputStream = getContentResolver().openInputStream(media);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (inputStream == null) {
            return;
        }
        OutputStream outputStream = null;
        try {
            File copyFile = new File(filePath);
            copyFile.setWritable(true, false);
            outputStream = new FileOutputStream(copyFile);
            byte[] buffer = new byte[1024];
            int bytesRead;
            // InputStream.read into a non-empty buffer blocks until it returns at least one byte
            // or -1 at the end of the stream, so the loop ends only at end of stream.
            while ((bytesRead = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.close();
            inputStream.close();
            Toast.makeText(foos_Status_VideoPreview_Activity.this, "Video Download", Toast.LENGTH_SHORT).show();
            AppUtils.scanMediaFile(getApplicationContext(), filePath);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Returns <status directory>/<app_name>/Videos, with app_name read from resources, and creates
     * any missing folders. The result of mkdirs is not checked, so the returned folder may not
     * exist.
     */
    public static File getStatusVideoDir(foos_Status_VideoPreview_Activity foosActivity, String appName, String statusVideosFolder) {
        Objects.requireNonNull(foosActivity);
        File mediaStorageDir = new File(AppUtils.getStatusDirectory(foosActivity.getApplicationContext()), PathUtils.join(new StringBuilder().append(foosActivity.getResources().getString(R.string.app_name)), File.separator, "Videos"));

        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        return mediaStorageDir;
    }
    /**
     * Copies sourceFile to destinationFile in one FileChannel transfer of src.size() bytes,
     * starting at position 0, and then has AppUtils scan the result. When the source does not
     * exist, nothing is opened, written or scanned. Both channels are closed in finally, and an
     * IOException from opening or transferring goes to the caller, which logs it.
     */
    public static void copyVideoFile(foos_Status_VideoPreview_Activity foosActivity, File sourceFile, File destinationFile) throws IOException {
        Objects.requireNonNull(foosActivity);
        if (sourceFile.exists()) {
            // Opened before the try, so the finally block also closes it when opening the
            // destination fails.
            FileChannel src = new FileInputStream(sourceFile).getChannel();
            FileChannel dst = null;
            try {
                dst = new FileOutputStream(destinationFile).getChannel();
                if (dst != null && src != null) {
                    dst.transferFrom(src, 0, src.size());
                }
            } finally {
                if (src != null) {
                    src.close();
                }
                if (dst != null) {
                    dst.close();
                }
            }
            AppUtils.scanMediaFile(foosActivity.getApplicationContext(), destinationFile.getAbsolutePath());

        }

    }
    /**
     * Builds the same <status directory>/<app_name>/Videos path as getStatusVideoDir and creates
     * it when missing. Both save branches and both existence checks in onCreate therefore point at
     * one folder.
     */
    public static File getDownloadVideoDir(foos_Status_VideoPreview_Activity foosActivity, String appName, String downloadedStatusVideosFolder) {
        Objects.requireNonNull(foosActivity);
        File mediaStorageDir = new File(AppUtils.getStatusDirectory(foosActivity.getApplicationContext()), PathUtils.join(new StringBuilder().append(foosActivity.getResources().getString(R.string.app_name)), File.separator, "Videos"));

        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();

        }
        return mediaStorageDir;
    }

}
