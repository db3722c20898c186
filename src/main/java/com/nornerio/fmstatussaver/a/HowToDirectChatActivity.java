/*
 * Shows the direct-chat tutorial screen with a banner, a skip label and a next action, each of
 * which goes through the ad manager or a stored flag. It stores itself in a static field so the
 * split-screen and status-saver tutorial screens can close it. Back starts the exit activity when
 * the screen was opened with the "fromsplaash" extra set to true, and otherwise just finishes.
 */
package com.nornerio.fmstatussaver.a;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdLoadingManager;

import app.guide.DirectChatAdListener;
import app.guide.SkipAdListener;

import com.nornerio.fmstatussaver.Native_lay.NativeAdsLayout;
import com.nornerio.fmstatussaver.R;
import com.nornerio.fmstatussaver.foos_Exit_Activity;

public class HowToDirectChatActivity extends AppCompatActivity {
    /**
     * Set in onCreate and read by the split-screen and status-saver tutorials to finish this
     * screen; nothing here clears it.
     */
    public static HowToDirectChatActivity instance;
    public boolean fromSplash = false;

    @Override
    public void onBackPressed() {
        // In the splash case this activity is not finished; the exit activity is started on top of
        // it.
        if (fromSplash) {

            startActivity(new Intent(this, foos_Exit_Activity.class));
        } else {
            finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_direct_chat);
        instance = this;

        fromSplash = getIntent().getBooleanExtra("fromsplaash", false);


        findViewById(R.id.lableSkip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The "how"/"settings" flag acts once: when true, it is reset to false and the
                // screen closes without an ad; otherwise the skip goes through an ad with
                // SkipAdListener.
                if(getSharedPreferences("how", Context.MODE_MULTI_PROCESS).getBoolean("settings",false))
                {
                    getSharedPreferences("how", Context.MODE_MULTI_PROCESS).edit().putBoolean("settings",false).apply();
                    finish();
                }
                else
                {
                    AdLoadingManager.getInstance().showAd(HowToDirectChatActivity.this, new SkipAdListener(HowToDirectChatActivity.this));
                }

            }
        });


        NativeAdsLayout.showBannerOnce(this, findViewById(R.id.framSmall), findViewById(R.id.rlBanner));



        findViewById(R.id.actionRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside the anonymous listener, this refers to the click listener rather than the
                // activity, and that is the object DirectChatAdListener receives.
                AdLoadingManager.getInstance().showAd(HowToDirectChatActivity.this, new DirectChatAdListener(this));


            }
        });
    }


}
