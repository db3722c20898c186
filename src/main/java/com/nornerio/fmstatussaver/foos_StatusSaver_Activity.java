/*
 * Hosts a NonSwipeableViewPager with a two-page StatusPagerAdapter and moves between pages when
 * the labels are tapped. PackageManager checks for the com.whatsapp and com.whatsapp.w4b packages
 * decide two things. The row of tab buttons is shown only when both are installed, and the checks
 * also pick the page to open on. Page changes after the first selection go to a
 * StatusPageChangeListener that is given this activity.
 */
package com.nornerio.fmstatussaver;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.click.StatusPageChangeListener;
import ui.StatusPagerAdapter;
import com.nornerio.fmstatussaver.Native_lay.NativeAdsLayout;
import com.nornerio.fmstatussaver.Others.NonSwipeableViewPager;

public class foos_StatusSaver_Activity extends AppCompatActivity {
    public NonSwipeableViewPager viewPager;
    /**
     * When both packages are installed, the not-business label starts hidden with its icon shown,
     * and the business label starts shown with its icon hidden.
     */
    public TextView NotBusinessLabel, BusinessLabel;
    public ImageView NotBusinessIcon, BusinessIcon;

    public LinearLayout buttonsLayout;

    public static final int DEFAULT_TAB = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_foos_status_saver);

        NotBusinessLabel = findViewById(R.id.tv_NotBusinessW);
        BusinessLabel = findViewById(R.id.tv_businessW);
        BusinessIcon = findViewById(R.id.iv_businessW);
        NotBusinessIcon = findViewById(R.id.iv_NotBusinessW);
        buttonsLayout=findViewById(R.id.layout_buttons);

        ImageView imageView = findViewById(R.id.iv_back_SS);
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

        FrameLayout framSmall = findViewById(R.id.framSmall);
        RelativeLayout rlBanner = findViewById(R.id.rlBanner);

        NativeAdsLayout.showBannerOnce(this, framSmall, rlBanner);

        PackageManager packageManager = getPackageManager();
        boolean b, b_;

        try {
            // Only the exception matters here: getPackageInfo throws NameNotFoundException when
            // the package is not installed, and the returned info is discarded.
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            b = true;
        } catch (PackageManager.NameNotFoundException e) {
            b = false;
        }

        if (b)
        {
            boolean w4b;

            try {
                packageManager.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                w4b = true;
            } catch (PackageManager.NameNotFoundException e) {
                w4b = false;
            }
            // Only with both packages present does the row appear, so the user can switch between
            // the two pages.
            if (w4b)
            {
                buttonsLayout.setVisibility(View.VISIBLE);
                NotBusinessLabel.setVisibility(View.GONE);
                NotBusinessIcon.setVisibility(View.VISIBLE);
                BusinessIcon.setVisibility(View.GONE);
                BusinessLabel.setVisibility(View.VISIBLE);
            }
            else
            {
                // With just com.whatsapp installed the row is hidden, and the page set below is
                // the only one reachable by tapping.
                buttonsLayout.setVisibility(View.GONE);

            }

        }
        else
        {
            // Without com.whatsapp the row is hidden whether or not com.whatsapp.w4b is installed.
            buttonsLayout.setVisibility(View.GONE);

        }

        // These listeners read viewPager, which is assigned below. Clicks can only arrive after
        // onCreate returns, by then it is set.
        BusinessLabel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                viewPager.setCurrentItem(1);
            }
        });
        NotBusinessLabel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                viewPager.setCurrentItem(0);
            }
        });
        this.viewPager = findViewById(R.id.viewPager);

        // A view holds one click listener, so these replace the ones set on the same labels above.
        this.NotBusinessLabel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                viewPager.setCurrentItem(0);
            }
        });
        this.BusinessLabel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                    viewPager.setCurrentItem(1);
            }
        });

        // Open the business tab only when WhatsApp Business is the sole installed app
        int currentTab = 1;
        boolean bothInstalled = false;
        PackageManager packageManager_ = getPackageManager();
        try {
            packageManager_.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            b_ = true;
        } catch (PackageManager.NameNotFoundException e) {
            b_ = false;
        }
        if (b_) {
            try {
                packageManager_.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                b = true;
            } catch (PackageManager.NameNotFoundException e) {
                b = false;
            }
            bothInstalled = b;
        }
        // Trace for only com.whatsapp.w4b installed: b_ is false, so bothInstalled stays false.
        // The second com.whatsapp check fails, and the w4b check succeeds, so !b is false and
        // currentTab stays 1. With neither installed, the last branch sets 0.
        if (bothInstalled) {
            currentTab = 0;
        } else {
            try {
                packageManager_.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                b_ = true;
            } catch (PackageManager.NameNotFoundException e) {
                b_ = false;
            }
            if (b_) {
                currentTab = 0;
            } else {
                try {
                    packageManager_.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                    b = true;
                } catch (PackageManager.NameNotFoundException e) {
                    b = false;
                }
                if (!b) {
                    currentTab = 0;
                }
            }
        }
        // The adapter is given the application context and the activity's support FragmentManager.
        StatusPagerAdapter statusPagerAdapter = new StatusPagerAdapter(getApplicationContext(), getSupportFragmentManager(), 2);
        viewPager.setAdapter(statusPagerAdapter);
        // Keeps pages up to two positions from the current one alive, so with two pages neither is
        // torn down when switching.
        viewPager.setOffscreenPageLimit(2);

        // Selection is made after setAdapter, so the pager has pages to choose from.
        viewPager.setCurrentItem(currentTab);
        // Added after the first setCurrentItem, so that first selection is not reported to it.
        this.viewPager.addOnPageChangeListener(new StatusPageChangeListener(this));
    }
}
