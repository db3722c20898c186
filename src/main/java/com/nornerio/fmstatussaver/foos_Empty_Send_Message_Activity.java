package com.nornerio.fmstatussaver;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppUtils;

import com.nornerio.fmstatussaver.Native_lay.NativeAdsLayout;

/**
 * Sends a blank message through WhatsApp: com.whatsapp when installed, else com.whatsapp.w4b. The
 * user picks the chat in WhatsApp.
 */
public class foos_Empty_Send_Message_Activity extends AppCompatActivity {

    /**
     * WhatsApp trims plain whitespace and refuses an empty text, so the blank is the Braille
     * pattern blank, which shows as nothing.
     */
    public static final String BLANK_TEXT = "\u2800";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foos_empty_send_message);
        findViewById(R.id.iv_back_EmptyMessage).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        NativeAdsLayout.showBannerOnce(this, findViewById(R.id.framSmall),
                findViewById(R.id.rlBanner));

        findViewById(R.id.btn_Send_EmptyMessage).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String packageName = AppUtils.isPackageInstalled(foos_Empty_Send_Message_Activity.this, "com.whatsapp") ? "com.whatsapp"
                        : AppUtils.isPackageInstalled(foos_Empty_Send_Message_Activity.this, "com.whatsapp.w4b") ? "com.whatsapp.w4b" : null;
                if (packageName == null) {
                    Toast.makeText(foos_Empty_Send_Message_Activity.this, "Please install Wahtzup first.", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, BLANK_TEXT);
                intent.setPackage(packageName);
                startActivity(intent);
            }
        });
    }
}
