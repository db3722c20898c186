/*
 * Shows the installed version of the package "com.whatsapp" with a button that opens its store
 * details page, or, when that package is absent, a not-installed message and an install button
 * pointing to the same package's store page. refreshVersionInfo does all the work and rebuilds the
 * text, title visibility, button image and button listener each time. It runs on create, on pause,
 * on resume and once more a second after resume, so an install or update made while the screen was
 * away shows up on return.
 */
package com.nornerio.fmstatussaver;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerio.fmstatussaver.Native_lay.NativeAdsLayout;

public class foos_version_Activity extends AppCompatActivity {

    public TextView versionText, titleText;
    public ImageView updateButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foos_version);
        versionText = findViewById(R.id.tvWahtzupVersion);
        updateButton = findViewById(R.id.iv_update_wahtzup);
        titleText = findViewById(R.id.ititle);
        refreshVersionInfo();
        NativeAdsLayout.showBannerOnce(this, findViewById(R.id.framSmall),
                findViewById(R.id.rlBanner));
    }

    @Override
    public void onPause() {
        super.onPause();
        refreshVersionInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshVersionInfo();
        // A second refresh one second after resume, in addition to the immediate call above.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                refreshVersionInfo();
            }
        }, 1000);
    }

    /**
     * Looks the package up twice: the first lookup keeps its PackageInfo for version and package
     * name, the second only sets the installed flag, so a missing package leaves pInfo null and
     * takes the not-installed branch.
     */
    public void refreshVersionInfo() {
        PackageInfo pInfo;
        try {
            pInfo = null;
            try {
                pInfo = getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            boolean isWAppInstalled = false;
            try {
                getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                isWAppInstalled = true;
            } catch (PackageManager.NameNotFoundException e2) {
            }
            // Installed case: version shown at 20sp with the title, and the listener is replaced
            // on each refresh.
            if (isWAppInstalled) {
                versionText.setText(pInfo.versionName);
                versionText.setTextSize(20.0f);
                titleText.setVisibility(View.VISIBLE);
                updateButton.setImageDrawable(getResources().getDrawable(R.drawable.iv_update_btn));
                // A final copy is needed so the anonymous listener can capture the looked-up info.
                final PackageInfo finalPInfo = pInfo;
                updateButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + finalPInfo.packageName)));
                    }
                });
                return;
            }
            // Not installed: smaller text, title hidden, install image and a listener fixed to the
            // same package id.
            versionText.setText("Wahtzup Not Installed");
            versionText.setTextSize(15.0f);
            titleText.setVisibility(View.GONE);
            updateButton.setImageDrawable(getResources().getDrawable(R.drawable.iv_install));
            updateButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")));
                }
            });
        } catch (Exception e3) {
        }
    }
}
