/*
 * Keeps a saved on/off flag for a shake feature and keeps ShakeService running or stopped to match
 * it. The switch image always shows the flag's current state. On creation the activity reads the
 * flag and starts or stops the service to match. Each tap on the switch is debounced, and may
 * first require the draw-over-apps permission. A tap then either turns the feature off or,
 * depending on which of two packages are installed, turns it on, shows a chooser dialog, or shows
 * a toast.
 */
package com.nornerio.fmstatussaver;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppUtils;
import app.click.OtherAppChoiceClick;
import app.click.WhatsAppChoiceClick;

import com.nornerio.fmstatussaver.Native_lay.NativeAdsLayout;

public class ShakeToOpenActivity extends AppCompatActivity {
    public SharedPreferences prefs;
    public ImageView switchImage;
    public Context context;
    /**
     * Starts at construction time, not zero, so a tap within 1.5 s of the activity being created
     * is dropped too. For example, created at t=0 and tapped at t=1000 ms gives 1000 < 1500, so
     * the tap returns early.
     */
    public long lastClickTime = System.currentTimeMillis();
    public long clickIntervalMs = 1500; // 1.5 seconds

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shake_to_open);
        this.context = this;
        findViewById(R.id.iv_back_ShakeToOpen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        NativeAdsLayout.showBannerOnce(ShakeToOpenActivity.this, findViewById(R.id.framSmall), findViewById(R.id.rlBanner));
        this.switchImage = findViewById(R.id.imgSwitchShake);
        // This preference file holds keyIsShakeOn, which onCreate reads and both the tap handler
        // and enableShake write.
        this.prefs = getSharedPreferences("GbService", Context.MODE_MULTI_PROCESS);
        this.switchImage.setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            if (now - lastClickTime < clickIntervalMs) return;
            lastClickTime = now;
            // Ensure draw-over-apps permission before proceeding
            try {
                ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                // Low-RAM devices skip the overlay check. When the permission is missing, the
                // dialog's positive action opens the system overlay settings for this package. The
                // return leaves the flag and service untouched, so the user must tap again after
                // granting.
                if (!am.isLowRamDevice() && !Settings.canDrawOverlays(this)) {
                    AppUtils.createRequireStorageDialog(
                            this,
                            "Require Permission !",
                            "We need Some Basic Permission !",
                            true,
                            "Allow",
                            v1 -> {
                                final Intent overlayPermission = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                        Uri.parse("package:" + getPackageName()));
                                startActivityForResult(overlayPermission, 0);
                            },
                            "Denny",
                            v2 -> {}
                    ).show();
                    return;
                }
            } catch (Exception ignored) { }
            // This point is reached only when the permission check passed or threw. The stored
            // flag picks the direction: off leads toward turning on, and on turns it off.
            if (!this.prefs.getBoolean("keyIsShakeOn", false)) {
                // With both packages installed, the user picks one in a dialog whose buttons are
                // handled by the two click classes. With only one installed, the feature is
                // enabled directly. With neither installed, only a toast is shown.
                if (AppUtils.isPackageInstalled(this.context, "com.whatsapp") && AppUtils.isPackageInstalled(this.context, "com.whatsapp.w4b")) {
                    final Dialog dialog_Choose_App = new Dialog(this.context);
                    dialog_Choose_App.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog_Choose_App.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog_Choose_App.setContentView(R.layout.dialog_choose_status);
                    dialog_Choose_App.setCancelable(true);
                    final RelativeLayout whatsAppButton = dialog_Choose_App.findViewById(R.id.rlButtonWA);
                    final RelativeLayout businessButton = dialog_Choose_App.findViewById(R.id.rlButtonWB);
                    ((TextView) dialog_Choose_App.findViewById(R.id.textShake)).setText("Choose App to Open");

                    whatsAppButton.setOnClickListener(new WhatsAppChoiceClick(ShakeToOpenActivity.this, dialog_Choose_App));

                    businessButton.setOnClickListener(new OtherAppChoiceClick(ShakeToOpenActivity.this, dialog_Choose_App));

                    // Guards against calling show on a dialog that is already visible.
                    if (!dialog_Choose_App.isShowing()) {
                        dialog_Choose_App.show();
                    }

                } else if (AppUtils.isPackageInstalled(this.context, "com.whatsapp")) {
                    enableShake();
                } else if (AppUtils.isPackageInstalled(this.context, "com.whatsapp.w4b")) {
                    enableShake();
                } else {
                    Toast.makeText(this.context, "Please install Wahtzup first.", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Clears the flag before stopping the service, so the saved state is off even if
                // the running-check below throws and is swallowed.
                this.prefs.edit().putBoolean("keyIsShakeOn", false).apply();
                this.switchImage.setImageResource(R.drawable.switch_off);
                try {
                    if (AppUtils.isServiceRunning(ShakeToOpenActivity.this.context, ShakeService.class)) {
                        stopService(new Intent(this.context, ShakeService.class));
                    }
                } catch (Exception ignored) { }
            }
        });
        // Syncs the service with the saved flag on every creation. When the flag is on, the
        // service starts if it is not running, and the return skips the stop branch below. When
        // the flag is off, a running service is stopped.
        if (this.prefs.getBoolean("keyIsShakeOn", false)) {
            try {
                if (!AppUtils.isServiceRunning(this.context, ShakeService.class)) {
                    startService(new Intent(this.context, ShakeService.class));
                }
            } catch (Exception ignored) { }
            this.switchImage.setImageResource(R.drawable.switch_on);
            return;
        }
        this.switchImage.setImageResource(R.drawable.switch_off);
        try {
            if (AppUtils.isServiceRunning(this.context, ShakeService.class)) {
                stopService(new Intent(this.context, ShakeService.class));
            }
        } catch (Exception ignored) { }
    }

    /**
     * Saves the flag as on, flips the image, and starts the service only if it is not already
     * running, so repeated calls do not start a second copy.
     */
    public void enableShake() {
        this.prefs.edit().putBoolean("keyIsShakeOn", true).apply();
        this.switchImage.setImageResource(R.drawable.switch_on);
        try {
            if (!AppUtils.isServiceRunning(this.context, ShakeService.class)) {
                startService(new Intent(this.context, ShakeService.class));
            }
        } catch (Exception ignored) { }
    }
}
