/*
 * Home screen that wires each feature tile to the ad manager: a click passes
 * AdLoadingManager.showAd an action object built from the tile's listener. The status-saver and
 * video-splitter tiles need storage first. checkStoragePermissions either passes at once or asks
 * for what is missing, and onRequestPermissionsResult uses the same request code to continue: 101
 * for the status saver, 102 for the splitter. On Android R and later the status saver also needs a
 * folder grant. openStatusFolder launches the system folder picker, and onActivityResult stores
 * the granted tree URI under "qwerty" in "preferences_W"; later calls read that value to skip the
 * picker.
 */
package com.nornerio.fmstatussaver;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.AdLoadingManager;
import app.ads.AppUtils;
import app.click.DashboardTabClick;
import app.click.EmptyClickListener;
import app.click.NoOpClickListener;
import click.OpenAppSettingsAction;
import app.click.OpenDecorativeAction;
import app.click.OpenDirectChatAction;
import app.click.OpenEmotesAction;
import app.click.OpenEmptySendMessageAction;
import app.click.OpenFancyTextAction;
import app.click.OpenQuoteSelectionAction;
import app.click.OpenShakeActivityAction;
import app.click.OpenStatusSaverAction;
import app.click.OpenStatusSaverFallbackAction;
import app.click.OpenTextRepeaterAction;
import app.click.OpenTextToPlayAction;
import app.click.OpenVersionAction;
import app.click.OpenVideoPickerAction;

import com.nornerio.fmstatussaver.Native_lay.NativeAdsLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class foos_Dashboard_Activity extends AppCompatActivity {
    /**
     * Tail added to the folder picker's initial URI. It is set only in openStatusFolder and is
     * never reset while this activity lives.
     */
    public String mediaPathSuffix = "";

    /**
     * A tile's click listener: the Open*Action it hands to the ad manager opens the tile's screen
     * from its activity.
     */
    public abstract class TileClickListener implements View.OnClickListener {
        /**
         * Holds the enclosing activity, so an action built from the listener can reach it through
         * this field.
         */
        public final foos_Dashboard_Activity activity = foos_Dashboard_Activity.this;
    }

    /**
     * Empty subclasses, one per tile, that give each tile's anonymous listener its own named type;
     * they add no behavior.
     */
    public abstract class ShakeClickListener extends TileClickListener { }
    public abstract class TextToPlayClickListener extends TileClickListener { }
    public abstract class DecorativeClickListener extends TileClickListener { }
    public abstract class FancyTextClickListener extends TileClickListener { }
    public abstract class EmptyMessageClickListener extends TileClickListener { }
    public abstract class TextRepeaterClickListener extends TileClickListener { }
    public abstract class EmotesClickListener extends TileClickListener { }
    public abstract class DirectChatClickListener extends TileClickListener { }
    public abstract class VersionClickListener extends TileClickListener { }
    public abstract class QuoteClickListener extends TileClickListener { }


    /**
     * Requests only the storage permissions not yet granted. Returns true only
     * when both are already held; otherwise the answer arrives in onRequestPermissionsResult with
     * the same requestCode.
     */
    public static boolean checkStoragePermissions(foos_Dashboard_Activity activity, int requestCode) {
        int storageWritePermission = ContextCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
        int storageReadPermission = ContextCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE");
        boolean hasPermission = true;
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (storageWritePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (storageReadPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        // Example: with read granted and write denied, only WRITE_EXTERNAL_STORAGE is requested
        // and false is returned.
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), requestCode);
            hasPermission = false;
        }
        return hasPermission;
    }


    /**
     * Runs for every returned result without checking requestCode or resultCode. A cancelled
     * picker gives null data, so the first try throws and uri stays null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = null;
        try {
            uri = data.getData();
            // Persisting both read and write grants keeps access to the chosen tree across
            // restarts. This happens before the path is checked, so whatever folder was picked is
            // persisted.
            getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("preferences_W", Context.MODE_PRIVATE).edit();
            // The stored tree is cleared first, so a cancelled or non-matching choice leaves
            // "qwerty" empty and openStatusFolder offers the picker again.
            editor.putString("qwerty", "");
            if (uri != null && uri.toString().endsWith("Android%2Fmedia")) {
                editor.putString("qwerty", uri.toString());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent intent = new Intent(this, foos_StatusSaver_Activity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, foos_StatusSaver_Activity.class);
                    startActivity(intent);
                }
            }
            // Commits in the background, and runs whether or not the tree matched, saving either
            // the empty value or the URI.
            editor.apply();
        } catch (Exception e2) {
        }
    }


    /**
     * Reads the exit mode from the app details. If the details are missing or the mode is null,
     * empty or "0", finishAffinity closes every activity in this task; any other value finishes
     * only this screen.
     */
    public void onBackPressed() {

        MyGbApplication mgbApplication = MyGbApplication.instance;
        if (mgbApplication.getAppDetails() == null || mgbApplication.getAppDetails().getExitMode() == null || TextUtils.isEmpty(mgbApplication.getAppDetails().getExitMode())) {
            finishAffinity();
        } else if (mgbApplication.getAppDetails().getExitMode().equalsIgnoreCase("0")) {
            finishAffinity();
        } else {
            finish();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foos_dashboard);

        // Every tile follows this pattern: the feature screen opens through the ad flow rather
        // than straight from the click.
        findViewById(R.id.rlShakeToOpen).setOnClickListener(new ShakeClickListener() {
            @Override
            public void onClick(View view) {
                AdLoadingManager.getInstance().showAd(foos_Dashboard_Activity.this, new OpenShakeActivityAction(this));
            }
        });

        findViewById(R.id.rlTextToPlay).setOnClickListener(new TextToPlayClickListener() {
            @Override
            public void onClick(View view) {
                AdLoadingManager.getInstance().showAd(foos_Dashboard_Activity.this, new OpenTextToPlayAction(this));
            }
        });

        findViewById(R.id.rlDecorativeText).setOnClickListener(new DecorativeClickListener() {
            @Override
            public void onClick(View view) {
                AdLoadingManager.getInstance().showAd(foos_Dashboard_Activity.this, new OpenDecorativeAction(this));
            }
        });

        findViewById(R.id.rlFancyText).setOnClickListener(new FancyTextClickListener() {
            @Override
            public void onClick(View view) {
                AdLoadingManager.getInstance().showAd(foos_Dashboard_Activity.this, new OpenFancyTextAction(this));
            }
        });

        findViewById(R.id.iv_EM).setOnClickListener(new EmptyMessageClickListener() {
            @Override
            public void onClick(View v) {
                AdLoadingManager.getInstance().showAd(foos_Dashboard_Activity.this, new OpenEmptySendMessageAction(this));
            }
        });

        findViewById(R.id.iv_TR).setOnClickListener(new TextRepeaterClickListener() {
            @Override
            public void onClick(View v) {
                AdLoadingManager.getInstance().showAd(foos_Dashboard_Activity.this, new OpenTextRepeaterAction(this));
            }
        });

        findViewById(R.id.iv_TTE).setOnClickListener(new EmotesClickListener() {
            @Override
            public void onClick(View v) {
                AdLoadingManager.getInstance().showAd(foos_Dashboard_Activity.this, new OpenEmotesAction(this));
            }
        });
        NativeAdsLayout.showBannerOnce(foos_Dashboard_Activity.this, findViewById(R.id.framSmall), findViewById(R.id.rlBanner));


        // Settings opens directly, without going through the ad manager.
        findViewById(R.id.iv_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(foos_Dashboard_Activity.this, SettingsActivity.class);
                foos_Dashboard_Activity.this.startActivity(intent);

            }
        });


        findViewById(R.id.iv_DT).setOnClickListener(new DirectChatClickListener() {
            @Override
            public void onClick(View v) {
                AdLoadingManager.getInstance().showAd(foos_Dashboard_Activity.this, new OpenDirectChatAction(this));
            }
        });

        findViewById(R.id.ivWahtzupVersion).setOnClickListener(new VersionClickListener() {
            @Override
            public void onClick(View v) {
                AdLoadingManager.getInstance().showAd(foos_Dashboard_Activity.this, new OpenVersionAction(this));
            }
        });

        findViewById(R.id.ivWahtzupQuote).setOnClickListener(new QuoteClickListener() {
            @Override
            public void onClick(View v) {
                AdLoadingManager.getInstance().showAd(foos_Dashboard_Activity.this, new OpenQuoteSelectionAction(this));
            }
        });

        findViewById(R.id.iv_videoSpitter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 102 ties this tile to the clearSplitVideos branch of
                // onRequestPermissionsResult; if both permissions are already held, it goes on at
                // once.
                if (checkStoragePermissions(foos_Dashboard_Activity.this, 102)) {
                    clearSplitVideos();
                }
            }
        });

        findViewById(R.id.ivWahtzupStatusSaver).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 101 ties this tile to the status-saver branch; either of the two
                // WhatsApp package names is enough.
                if (checkStoragePermissions(foos_Dashboard_Activity.this, 101)) {
                    if (isAppInstalled("com.whatsapp") || isAppInstalled("com.whatsapp.w4b")) {
                        openStatusFolder();
                        return;
                    }
                    Toast.makeText(foos_Dashboard_Activity.this, "Not Installed ", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // Both default to granted, so a permission missing from the result arrays counts
            // as granted.
            HashMap<String, Integer> permissionResults = new HashMap<>();
            permissionResults.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            permissionResults.put("android.permission.READ_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            // An empty grantResults array means the request was interrupted, and then nothing
            // happens.
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    permissionResults.put(permissions[i], grantResults[i]);
                }
                // Only treated as refused when both storage permissions are denied
                if (permissionResults.get("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && permissionResults.get("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    // A rationale of true lets the Allow button ask again through
                    // DashboardTabClick with the same requestCode. When neither permission would
                    // show one after a denial, the system will not prompt again, so Allow is wired
                    // to OpenAppSettingsAction instead.
                    if (shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE") || shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                        AppUtils.createRequireStorageDialog(this, "Require Permission !", "We need Some Basic Permission !", true, "Allow", new DashboardTabClick(this, requestCode), "Denny", new EmptyClickListener(this)).show();
                        return;
                    }
                    AppUtils.createRequireStorageDialog(this, "Require Permission !", "We need Some Basic Permission !", true, "Allow", new OpenAppSettingsAction(this), "Denny", new NoOpClickListener(this)).show();
                } else if (requestCode == 101) {
                    if (isAppInstalled("com.whatsapp") || isAppInstalled("com.whatsapp.w4b")) {
                        openStatusFolder();
                    } else {
                        Toast.makeText(this, "Not Installed ", Toast.LENGTH_SHORT).show();
                    }
                } else if (requestCode == 102) {
                    clearSplitVideos();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Installation is judged only by whether the lookup succeeds; NameNotFoundException means the
     * package is absent.
     */
    public final boolean isAppInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Chooses one of three paths. On Android R and later with no stored tree, it launches the
     * folder picker with request code 502. With a stored tree, it goes through the ad to
     * OpenStatusSaverAction. Below R, it goes through the ad to OpenStatusSaverFallbackAction.
     */
    public final void openStatusFolder() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // A blank or empty stored value means no accepted folder grant exists yet.
            if (getApplicationContext().getSharedPreferences("preferences_W", Context.MODE_PRIVATE).getString("qwerty", "").trim().isEmpty()) {
                StorageManager storageManager = (StorageManager) getSystemService(Context.STORAGE_SERVICE);
                Intent intent = null;
                // This is always true inside the R branch, since R is later than Q; it guards the
                // API 29 call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                }
                String statusPath = AppUtils.StoragePaths.getWhatsAppStatusPath(true);
                // mediaPathSuffix is set only when the status path exists; until then it is empty
                // and the picker starts at the volume's root. The picker's initial URI is
                // rewritten from a root URI to a document URI plus "%3A" (an encoded ':')
                // and the suffix, e.g. .../root/<id> becomes .../document/<id>%3AAndroid%2Fmedia,
                // the same ending onActivityResult accepts.
                if (new File(statusPath).exists())
                    mediaPathSuffix = "Android%2Fmedia";

                // Let the folder picker start inside Android/media so access to it can be granted
                intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(((Uri) intent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString().replace("/root/", "/document/") + "%3A" + mediaPathSuffix));
                startActivityForResult(intent, 502);
            } else {
                AdLoadingManager.getInstance().showAd(foos_Dashboard_Activity.this, new OpenStatusSaverAction(this));
            }
        } else {
            AdLoadingManager.getInstance().showAd(this, new OpenStatusSaverFallbackAction(this));
        }
    }


    /**
     * Empties the split-video output folder under the app's external files directory, then opens
     * the video picker through the ad flow. The picker still opens if the folder is absent or an
     * exception is caught, for example when getExternalFilesDir returns null.
     */
    public void clearSplitVideos() {
        try {
            File myDir = new File(getExternalFilesDir("").toString() + "/FFMpeg Gb Wahtzup/video/");
            if (myDir.exists() && myDir.isDirectory()) {
                String[] children = myDir.list();
                // File.delete removes only files and empty folders, and its false result is
                // ignored, so non-empty subfolders remain.
                for (int i = 0; i < children.length; i++) {
                    new File(myDir, children[i]).delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdLoadingManager.getInstance().showAd(foos_Dashboard_Activity.this, new OpenVideoPickerAction(this));
    }



}
