/*
 * Shows the text passed in the "SELECTED_TEXT" extra in an editable field, with copy and share
 * buttons and a banner. Both buttons read the field when clicked, so any edits the user makes are
 * copied or shared instead of the original text.
 */
package com.nornerio.fmstatussaver;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerio.fmstatussaver.Native_lay.NativeAdsLayout;

import app.ads.AppUtils;

public class SelectedFontActivity extends AppCompatActivity {
    public Context context;
    public ImageView copyButton;
    public EditText editText;
    public ImageView shareButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_font);
        this.context = this;
        findViewById(R.id.iv_back_SelectedFancyText).setOnClickListener(v -> onBackPressed());
        this.editText = findViewById(R.id.selectedEditText);
        this.copyButton = findViewById(R.id.selectedCopyButton);
        this.shareButton = findViewById(R.id.selectedShareButton);
        NativeAdsLayout.showBannerOnce(this, findViewById(R.id.framSmall), findViewById(R.id.rlBanner));
        // Without the extra, getStringExtra returns null, and setText then shows an empty field.
        this.editText.setText(getIntent().getStringExtra("SELECTED_TEXT"));
        // The text is read at click time rather than captured in onCreate, so edits made in the
        // field are included.
        this.copyButton.setOnClickListener(v -> AppUtils.copyToClipboard(SelectedFontActivity.this.context, "" + SelectedFontActivity.this.editText.getText().toString()));
        this.shareButton.setOnClickListener(v -> AppUtils.shareText(SelectedFontActivity.this.context, "" + SelectedFontActivity.this.editText.getText().toString()));
    }
}
