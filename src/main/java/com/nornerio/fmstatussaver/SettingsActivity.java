/*
 * Settings screen made of rows: how-to, version, more apps, privacy policy, rate and share. The
 * how-to and more-apps rows go through AdLoadingManager.showAd, passing an action object built for
 * this screen. The privacy policy row opens the URL from the stored app details, trying Chrome
 * first and then any browser, and shows a toast when that is not possible. The rate row opens the
 * store page for this package, and the share row offers a link to it through a chooser.
 */
package com.nornerio.fmstatussaver;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import listener.ClickListener;

import com.nornerio.fmstatussaver.Native_lay.NativeAdsLayout;

import app.ads.AdLoadingManager;
import app.ads.MoreActivityOpener;
import app.click.OpenDirectChatHelpAction;

public class SettingsActivity extends AppCompatActivity {
    public Context context;

    /**
     * The how-to button's click listener, handed to OpenDirectChatHelpAction, which opens the
     * how-to screens from its activity.
     */
    public abstract class DirectChatHelpClickListener implements View.OnClickListener {
        /**
         * Gives OpenDirectChatHelpAction, which receives the listener itself, access to the outer
         * activity.
         */
        public final SettingsActivity activity = SettingsActivity.this;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
        this.context = this;
        findViewById(R.id.iv_back_setttings).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.llBtnHowToUse).setOnClickListener(new DirectChatHelpClickListener() {
            @Override
            public void onClick(View v) {
                // the "settings" flag is written to the "how" preferences before the ad is shown.
                SettingsActivity.this.getSharedPreferences("how", Context.MODE_MULTI_PROCESS).edit().putBoolean("settings", true).apply();
                // The listener, not the activity, is passed here, so the action reaches the
                // activity through the listener's field.
                AdLoadingManager.getInstance().showAd(SettingsActivity.this, new OpenDirectChatHelpAction(this));
            }
        });
        NativeAdsLayout.showBannerOnce(this, findViewById(R.id.framSmall), findViewById(R.id.rlBanner));
        findViewById(R.id.llBtnAppVersion).setOnClickListener(v -> {
        });
        ((TextView) findViewById(R.id.versionNameText)).setText("version 2.0");
        findViewById(R.id.llBtnMoreApps).setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                AdLoadingManager.getInstance().showAd(SettingsActivity.this, new MoreActivityOpener(SettingsActivity.this));
            }
        });
        findViewById(R.id.llBtnPrivacyPolicy).setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                try {
                    // Each getAppDetails call parses the preferences again. Missing details or a
                    // null or blank URL end in the same "Unable to open" toast.
                    if (MyGbApplication.instance.getAppDetails() != null) {
                        if (MyGbApplication.instance.getAppDetails().getPrivacyPolicyUrl() == null || MyGbApplication.instance.getAppDetails().getPrivacyPolicyUrl().trim().isEmpty()) {
                            Toast.makeText(SettingsActivity.this, "Unable to open", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(MyGbApplication.instance.getAppDetails().getPrivacyPolicyUrl()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Chrome is tried first. If it is not installed, the
                        // ActivityNotFoundException clears the package restriction and retries
                        // with any handler. If that also fails, the outer catch shows the toast.
                        intent.setPackage("com.android.chrome");
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            intent.setPackage(null);
                            startActivity(intent);
                        }
                    } else {
                        Toast.makeText(SettingsActivity.this, "Unable to open", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e2) {
                    Toast.makeText(SettingsActivity.this, "Unable to open", Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.llBtnRateUs).setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                Context context = SettingsActivity.this.context;
                try {
                    // The store page is built from this app's package name. Failures, such as no
                    // app able to handle the link, are only printed.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        findViewById(R.id.llBtnShare).setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                Context context = SettingsActivity.this.context;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // The same link text goes into both the subject and the body, so it appears
                // whichever field the chosen app uses.
                String shareBody = "Hey this is Our App Link: http://play.google.com/store/apps/details?id=" + context.getPackageName();
                intent.putExtra("android.intent.extra.SUBJECT", shareBody);
                intent.putExtra("android.intent.extra.TEXT", shareBody);
                // The chooser lets the user pick the target app each time, with no default
                // remembered.
                context.startActivity(Intent.createChooser(intent, "Share via"));
            }
        });
    }
}
