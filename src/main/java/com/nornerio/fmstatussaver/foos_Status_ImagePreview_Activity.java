/*
 * Shows one status image in full with Glide and offers a button that saves it into the app's
 * Images folder under AppUtils' status directory. The intent supplies the image location, the name
 * to save under and a Value flag. Value 0 and Value 1 each check whether a file of that name is
 * already saved, to decide whether the button shows, and each saves on click. From API 30,
 * downloadImage reads the source through the ContentResolver. Below that, copyFile copies it as a
 * plain file. Both ask AppUtils to scan the new file after a successful write. A small banner
 * comes from AdLoader.
 */
package com.nornerio.fmstatussaver;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppUtils;
import com.bumptech.glide.Glide;
import app.status.ui.AdLoader;
import util.PathUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public class foos_Status_ImagePreview_Activity extends AppCompatActivity {

    public ImageView previewImg, downloadButton, backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foos_status_preview);

        previewImg = findViewById(R.id.iv_ImagePreview);
        downloadButton = findViewById(R.id.iv_down_status);
        backButton = findViewById(R.id.iv_back_preview);


        Intent intent = getIntent();
        String previewImage = intent.getStringExtra("StatusImagePreview");
        String previewImageName = intent.getStringExtra("StatusImageName");

        // -1 when the extra is missing. Then neither save branch runs, the button keeps its layout
        // visibility, and a click only hides it.
        int value = intent.getIntExtra("Value", -1);

        // Glide receives the string as given, whether it holds a file path or a URI.
        Glide.with(getApplicationContext())
                .load(previewImage)
                .into(previewImg);

        FrameLayout framSmall = findViewById(R.id.admobBanner);
        RelativeLayout relativeLayout = findViewById(R.id.cardBAnner);
        AdLoader.getInstance().showBanner(this, framSmall, relativeLayout);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        downloadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {


                if (value == 1) {
                    // This call only makes sure the folder exists. The path is taken from the next
                    // call, which builds the same folder.
                    getImagesDirectory(foos_Status_ImagePreview_Activity.this, view.getContext().getResources().getString(R.string.app_name), "Images");
                    Uri imageUri = Uri.parse(previewImage);
                    // The saved file takes the name from StatusImageName. FileOutputStream
                    // truncates, so an existing file with that name is overwritten.
                    File destinationName = new File(getImagesDirectory(foos_Status_ImagePreview_Activity.this, view.getContext().getResources().getString(R.string.app_name), "Images").getPath(), previewImageName);

                    // From API 30 previewImage is opened as a URI through the ContentResolver.
                    // Below 30, String.valueOf(imageUri) gives back the original string, which must
                    // then be a plain file path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        downloadImage(imageUri, String.valueOf(destinationName));
                    } else {
                        try {
                            File sourceFile = new File(String.valueOf(imageUri));
                            copyFile(foos_Status_ImagePreview_Activity.this, sourceFile, destinationName);
                        } catch (IOException e) {
                            // A failed copy is only printed; the button is still hidden below.
                            e.printStackTrace();
                        }
                    }
                }

                if (value == 0) {
                    getImagesFolder(foos_Status_ImagePreview_Activity.this, view.getContext().getResources().getString(R.string.app_name), "Images");
                    Uri imageUri = Uri.parse(previewImage);

                    File destinationName1 = new File(getImagesFolder(foos_Status_ImagePreview_Activity.this, view.getContext().getResources().getString(R.string.app_name), "Images").getPath(), previewImageName);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        downloadImage(imageUri, String.valueOf(destinationName1));
                    } else {
                        try {
                            File sourceFile = new File(String.valueOf(imageUri));
                            copyFile(foos_Status_ImagePreview_Activity.this, sourceFile, destinationName1);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Runs after every click, whether the save worked or not, so a second save needs
                // the screen to be opened again.
                downloadButton.setVisibility(View.GONE);

            }
        });

        // The button is hidden when a file of this name is already saved. The name is compared as
        // it is with each whole file name. A missing folder gives null from listFiles and counts
        // as not saved.
        if (value == 0) {
            // Builds the same folder path as getImagesDirectory but does not create it.
            File fileNew1 = new File(AppUtils.getStatusDirectory(getApplicationContext()), PathUtils.join(new StringBuilder().append(getResources().getString(R.string.app_name)), File.separator, "Images"));
            File file1 = new File(fileNew1.getAbsolutePath());
            File[] files = file1.listFiles();
            boolean result = false;
            if (files != null) {
                int length1 = files.length;
                for (int i = 0; i < length1; i++) {
                    if (files[i].getName().equals(previewImageName)) {
                        result = true;
                        break;
                    }
                }
            }
            if (result) {
                downloadButton.setVisibility(View.GONE);
            } else {
                downloadButton.setVisibility(View.VISIBLE);
            }
        }
        if (value == 1) {
            // Same check as for Value 0, against the same folder.
            File fileNew1 = new File(AppUtils.getStatusDirectory(getApplicationContext()), PathUtils.join(new StringBuilder().append(getResources().getString(R.string.app_name)), File.separator, "Images"));
            File file1 = new File(fileNew1.getAbsolutePath());
            File[] files = file1.listFiles();
            boolean result = false;
            if (files != null) {
                int length1 = files.length;
                for (int i = 0; i < length1; i++) {
                    if (files[i].getName().equals(previewImageName)) {
                        result = true;
                        break;
                    }
                }
            }
            if (result) {
                downloadButton.setVisibility(View.GONE);
            } else {
                downloadButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Copies src to tar through FileChannels and then asks AppUtils to scan tar. A missing src
     * does nothing and throws nothing. An IOException from opening or transferring propagates to
     * the caller and skips the scan. The activity is used only for its application context.
     */
    public static void copyFile(foos_Status_ImagePreview_Activity activity, File src, File tar) throws IOException {
        if (src.exists()) {
            FileChannel inChannel = new FileInputStream(src).getChannel();
            FileChannel outChannel = null;
            try {
                outChannel = new FileOutputStream(tar).getChannel();
                if (outChannel != null && inChannel != null) {
                    // Asks for inChannel.size() bytes written from position 0 of the freshly
                    // truncated target, so a 2,048-byte source requests bytes 0 to 2,047.
                    outChannel.transferFrom(inChannel, 0, inChannel.size());
                }
            } finally {
                // Closing happens in finally so the channels are released even when the transfer
                // throws.
                if (inChannel != null) {
                    inChannel.close();
                }
                if (outChannel != null) {
                    outChannel.close();
                }
            }
            AppUtils.scanMediaFile(activity.getApplicationContext(), tar.getAbsolutePath());
        }
    }

    /**
     * Returns the Images folder under AppUtils' status directory and the app_name string, creating
     * any missing folders with mkdirs. The path comes from the activity's resources and fixed
     * text.
     */
    public static File getImagesDirectory(foos_Status_ImagePreview_Activity activity, String appName, String folderName) {
        File statusDirectory = AppUtils.getStatusDirectory(activity.getApplicationContext());

        File directoryFile = new File(statusDirectory, PathUtils.join(new StringBuilder().append(activity.getResources().getString(R.string.app_name)), File.separator, "Images"));

        if (!directoryFile.exists()) {
            directoryFile.mkdirs();
        }
        return directoryFile;
    }

    /**
     * Builds and creates the same folder as getImagesDirectory, with the same rules.
     */
    public static File getImagesFolder(foos_Status_ImagePreview_Activity activity, String appName, String folderName) {
        File statusDirectory = AppUtils.getStatusDirectory(activity.getApplicationContext());

        File directoryFile = new File(statusDirectory, PathUtils.join(new StringBuilder().append(activity.getResources().getString(R.string.app_name)), File.separator, "Images"));

        if (!directoryFile.exists()) {
            directoryFile.mkdirs();
        }
        return directoryFile;
    }

    /**
     * Copies src, read through the ContentResolver, into tar in 1024-byte chunks, then shows a
     * toast and calls the media scan. A src that cannot be opened saves nothing.
     */
    public void downloadImage(Uri src, String tar) {
        InputStream input = null;
        try {
            input = getContentResolver().openInputStream(src);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Covers both a FileNotFoundException, already printed, and a provider that returns null.
        // In either case nothing is written and no toast is shown.
        if (input == null) {
            return;
        }

        OutputStream output = null;
        try {
            File downloadedImage = new File(tar);
            downloadedImage.setWritable(true, false);
            // The target is created or truncated here, so a failure while reading can leave a
            // partial file behind.
            output = new FileOutputStream(downloadedImage);
            byte[] buffer = new byte[1024];
            int bytesRead = 0;

            // read returns -1 at end of stream, which ends the loop. A 2,500-byte image gives
            // reads of 1024, 1024 and 452 bytes, so three writes.
            while ((bytesRead = input.read(buffer)) > 0) {
                output.write(buffer, 0, bytesRead);
            }
            output.close();
            input.close();
            // The toast and media scan are reached only when the whole copy finished without an
            // IOException.
            Toast.makeText(this, "Image Download", Toast.LENGTH_SHORT).show();
            AppUtils.scanMediaFile(getApplicationContext(), tar);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on both paths, so the streams are also closed when copying fails partway.
            try {
                input.close();
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
