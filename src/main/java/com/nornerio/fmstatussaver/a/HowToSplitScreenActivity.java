/*
 * Shows the split-screen tutorial with a banner and back and next actions. Next either closes the
 * screen, when the shared "how"/"settings" flag is set, or shows an ad handled by
 * SplitScreenAdListener. In both cases it then finishes the direct-chat and status-saver tutorial
 * screens through their static instance fields.
 */
package com.nornerio.fmstatussaver.a;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdLoadingManager;

import app.guide.SplitScreenAdListener;

import com.nornerio.fmstatussaver.Native_lay.NativeAdsLayout;
import com.nornerio.fmstatussaver.R;

public class HowToSplitScreenActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_split_screen);


        findViewById(R.id.actionLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        NativeAdsLayout.showBannerOnce(this, findViewById(R.id.framSmall), findViewById(R.id.rlBanner));



        findViewById(R.id.actionRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag works once: reading true clears it and closes this screen without
                // showing an ad, so the next tap goes through the ad again.
                if(getSharedPreferences("how", Context.MODE_MULTI_PROCESS).getBoolean("settings",false))
                {
                    getSharedPreferences("how", Context.MODE_MULTI_PROCESS).edit().putBoolean("settings",false).apply();
                    finish();
                }
                else
                {   Log.d("TAG", "kidfllAllScreen: else split" );
                    AdLoadingManager.getInstance().showAd(HowToSplitScreenActivity.this, new SplitScreenAdListener(HowToSplitScreenActivity.this));
                }

                // Close the earlier tutorial screens
                try {
                    // Runs after either branch; a null instance means that screen was never
                    // created in this process, and any exception here is swallowed without
                    // logging.
                    if(HowToDirectChatActivity.instance!=null)
                    {
                        HowToDirectChatActivity.instance.finish();
                    }
                    if(HowToStatusSaverActivity.instance!=null)
                        HowToStatusSaverActivity.instance.finish();

                } catch (Exception e) {

                }
            }
        });
    }
}
