/*
 * Shows the status-saver tutorial with a banner and back, skip and next actions. It registers
 * itself in a static field so the split-screen tutorial can close it. Skip honours the shared
 * one-shot "how"/"settings" flag or shows an ad through StatusSaverAdListener, and then finishes
 * the direct-chat tutorial if that screen exists. Next shows an ad through
 * StatusSaverNextListener.
 */
package com.nornerio.fmstatussaver.a;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdLoadingManager;

import app.guide.StatusSaverAdListener;

import app.guide.StatusSaverNextListener;

import com.nornerio.fmstatussaver.Native_lay.NativeAdsLayout;
import com.nornerio.fmstatussaver.R;

public class HowToStatusSaverActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate and used by the split-screen tutorial to finish this screen; nothing
     * here clears it.
     */
    public static HowToStatusSaverActivity instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_status_saver);
        instance=this;
        findViewById(R.id.lableSkip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // When the flag is true, it is reset to false and this screen closes without an
                // ad, so the next skip shows an ad again.
                if(getSharedPreferences("how", Context.MODE_MULTI_PROCESS).getBoolean("settings",false))
                {
                    getSharedPreferences("how", Context.MODE_MULTI_PROCESS).edit().putBoolean("settings",false).apply();
                    finish();
                }
                else
                {
                    Log.d("TAG", "kidfllAllScreen: else" );
                    AdLoadingManager.getInstance().showAd(HowToStatusSaverActivity.this, new StatusSaverAdListener(HowToStatusSaverActivity.this));
                }

                // Close the earlier tutorial screen
                try {
                    // Runs after either branch and closes the direct-chat screen if one was
                    // created; any failure is ignored without logging.
                    if(HowToDirectChatActivity.instance!=null)
                    {
                        HowToDirectChatActivity.instance.finish();
                    }

                } catch (Exception e) {

                }
            }
        });

        NativeAdsLayout.showBannerOnce(this, findViewById(R.id.framSmall), findViewById(R.id.rlBanner));

        findViewById(R.id.actionLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.actionRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // As in the direct-chat screen, this refers to the anonymous click listener, not
                // the activity, so that is the object StatusSaverNextListener receives.
                AdLoadingManager.getInstance().showAd(HowToStatusSaverActivity.this, new StatusSaverNextListener(this));

            }
        });
    }


}
