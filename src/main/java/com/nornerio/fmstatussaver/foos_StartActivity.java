/*
 * Shows the start screen: four image buttons and a small banner placed by NativeAdsLayout. Start
 * hands the activity and an OpenDashboardAction to AdLoadingManager's showAd. Rate opens the store
 * page for this app's package, and share sends a plain-text link to it. Privacy opens the URL held
 * in MyGbApplication's app details. Back opens foos_Exit_Activity instead of leaving.
 */
package com.nornerio.fmstatussaver;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdLoadingManager;
import app.click.OpenDashboardAction;
import com.nornerio.fmstatussaver.Native_lay.NativeAdsLayout;

public class foos_StartActivity extends AppCompatActivity {

    public ImageView shareView,rateView,privacyView;
    public ImageView startView;

    /**
     * Time in SystemClock.elapsedRealtime milliseconds of the last share click that went through;
     * the starting 0 lets the first click pass.
     */
    public long lastClickTime = 0;

    public foos_StartActivity() {
    }

    /**
     * The start button's click listener, handed to OpenDashboardAction, which opens the dashboard
     * from its activity.
     */
    public abstract class StartClickListener implements View.OnClickListener {
        /**
         * Taken from the enclosing instance when the listener is built, so a listener passed on as
         * this still reaches the activity that made it.
         */
        public final foos_StartActivity activity = foos_StartActivity.this;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity does not finish and stays on the
        // stack under the exit screen.
        Intent intent = new Intent(this, foos_Exit_Activity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foos_start);
        rateView =findViewById(R.id.iv_rate);
        shareView =findViewById(R.id.iv_share);
        startView =findViewById(R.id.iv_start);
        privacyView=findViewById(R.id.iv_privacy);

        startView.setOnClickListener(new StartClickListener() {
            @Override
            public void onClick(View v) {
                // Inside the anonymous listener, this is the StartClickListener, not the activity;
                // the action reaches the activity through its activity field.
                AdLoadingManager.getInstance()
                        .showAd(foos_StartActivity.this, new OpenDashboardAction(this));
            }
         });

        FrameLayout framSmall = findViewById(R.id.framSmall);
        RelativeLayout rlBanner = findViewById(R.id.rlBanner);

        NativeAdsLayout.showBannerOnce(this, framSmall, rlBanner);

        rateView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // The package name is read at run time, so the link always matches the
                    // installed app's id.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + foos_StartActivity.this.getPackageName());
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    foos_StartActivity.this.startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(foos_StartActivity.this, "unable to find market app", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(foos_StartActivity.this, "unable to find market app", Toast.LENGTH_SHORT).show();
                }
            }
        });
        shareView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Drops clicks less than 500 ms after the last accepted one. With an accepted
                // click at 10,000 ms, a click at 10,300 is dropped (300 < 500) and one at 10,600
                // goes through. Dropped clicks do not move lastClickTime.
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id="+foos_StartActivity.this.getPackageName());

                // No chooser is built, so the system picks or asks for the app that receives the
                // text.
                sendIntent.setType("text/plain");
                foos_StartActivity.this.startActivity(sendIntent);
            }
        });



        privacyView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    if (MyGbApplication.instance.getAppDetails() != null) {
                        // A null URL, or one that is empty or only whitespace after trimming,
                        // falls to the toast instead of opening.
                        if (MyGbApplication.instance.getAppDetails().getPrivacyPolicyUrl() != null && !MyGbApplication.instance.getAppDetails().getPrivacyPolicyUrl().trim().isEmpty()) {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(MyGbApplication.instance.getAppDetails().getPrivacyPolicyUrl()));
                            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Tries the com.android.chrome package first. If it is not installed,
                            // startActivity throws ActivityNotFoundException, and the package is
                            // cleared so any app that handles the URL can open it.
                            browserIntent.setPackage("com.android.chrome");
                            try {
                                foos_StartActivity.this.startActivity(browserIntent);
                            } catch (ActivityNotFoundException e) {
                                browserIntent.setPackage(null);
                                foos_StartActivity.this.startActivity(browserIntent);
                            }
                        } else {
                            Toast.makeText(foos_StartActivity.this, "Unable to open", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(foos_StartActivity.this, "Unable to open", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e2) {
                    Toast.makeText(foos_StartActivity.this, "Unable to open", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
