/*
 * Builds a WhatsApp send link from the number and message fields and opens it in an installed
 * WhatsApp app. Each tap on send does the whole job in order: clean the number, pick the package,
 * then fire an ACTION_VIEW intent with that package set.
 */
package com.nornerio.fmstatussaver;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppUtils;

import com.nornerio.fmstatussaver.Native_lay.NativeAdsLayout;

/**
 * Opens a WhatsApp chat with a typed number (country code first) without saving it as a contact,
 * with an optional message already typed in. com.whatsapp is used when installed, else
 * com.whatsapp.w4b.
 */
public class foos_Direct_Chat_Activity extends AppCompatActivity {

    public EditText numberInput, messageInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foos_direct_chat);
        findViewById(R.id.iv_back_DirectChat).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        NativeAdsLayout.showBannerOnce(this, findViewById(R.id.framSmall),
                findViewById(R.id.rlBanner));
        numberInput = findViewById(R.id.et_Number);
        messageInput = findViewById(R.id.et_Message);

        findViewById(R.id.btn_Send_DirectChat).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The send link takes digits only, so "+91 98765-43210" becomes "919876543210".
                String number = numberInput.getText().toString().replaceAll("[^0-9]", "");
                // Input without a single digit, such as "+ -", stops here with an error shown on
                // the number field and no intent sent.
                if (number.isEmpty()) {
                    numberInput.setError("Enter Number");
                    return;
                }
                // com.whatsapp wins when both apps are installed; null means neither is, and the
                // tap ends with a toast.
                String packageName = AppUtils.isPackageInstalled(foos_Direct_Chat_Activity.this, "com.whatsapp") ? "com.whatsapp"
                        : AppUtils.isPackageInstalled(foos_Direct_Chat_Activity.this, "com.whatsapp.w4b") ? "com.whatsapp.w4b" : null;
                if (packageName == null) {
                    Toast.makeText(foos_Direct_Chat_Activity.this, "Please install Wahtzup first.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Uri.encode keeps spaces and ampersands inside the text parameter: "hi & bye"
                // becomes "hi%20%26%20bye". An empty message leaves text= with nothing after it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + number
                        + "&text=" + Uri.encode(messageInput.getText().toString())));
                // Setting the package sends the link straight to the chosen WhatsApp app instead
                // of a browser or chooser.
                intent.setPackage(packageName);
                startActivity(intent);
            }
        });
    }
}
