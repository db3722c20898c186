/*
 * Screen that changes typed text in three ways: it flips each character through a lookup table,
 * reverses the text, or reverses and then flips it, and it can copy or share the result. Each mode
 * button first resets all three mode icons with resetIcons, lights its own icon, then writes into
 * displayText. Copy and share only read displayText, so they need an operation to have produced
 * output. On creation the input is filled with sample text and the flip mode runs once, so the
 * screen opens with a result.
 */
package com.nornerio.fmstatussaver;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppUtils;

import com.nornerio.fmstatussaver.Native_lay.NativeAdsLayout;

public class TextToPlayActivity extends AppCompatActivity {

    public Context context;
    public EditText inputText;
    public ImageView flipImage, flipReverseImage, reverseImage;
    public TextView displayText;
    // Upside-down counterpart of each character in sourceAlphabet, at the same index
    public String flipAlphabet = "0\u0196\u1105\u0190\u3123\u03db9\u312586\u0250q\u0254p\u01dd\u025f\u0183\u0265\u1d09\u027e\u029el\u026fuodb\u0279s\u0287n\u028c\u028dx\u028ez\u2200\ua4ed\u03fd\u15e1\u018e\u15b5\u2141HI\u148b\ua4d8\u2142\ua7fdNO\u0500\ua779\ua4e4S\ua4d5\u0548\u0245\u03faX\u2144Z\u00bf\u00a1\u02d9'";
    /**
     * Lookup keys for flipText: digits, lower-case and upper-case letters, and four punctuation
     * marks. Matching is exact and case-sensitive, and the first match wins.
     */
    public String sourceAlphabet = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ?!.,";


    /**
     * Sets all three mode icons to their off drawables, so only the icon that a button lights
     * afterwards looks selected. It is static but needs onCreate to have bound the three image
     * views.
     */
    public static void resetIcons(TextToPlayActivity activity) {
        activity.reverseImage.setImageResource(R.drawable.icon_reverse_off);
        activity.flipReverseImage.setImageResource(R.drawable.icon_reverseflip_off);
        activity.flipImage.setImageResource(R.drawable.icon_flip_off);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flip_text);
        // The back arrow in the layout behaves the same as the system back button.
        findViewById(R.id.iv_back_TextToPlay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextToPlayActivity.this.onBackPressed();
            }
        });


        this.inputText = findViewById(R.id.etTextToPLayIp);
        this.flipImage = findViewById(R.id.imgFlip);
        this.flipReverseImage = findViewById(R.id.imgFlipReverse);
        this.reverseImage = findViewById(R.id.imgReverse);
        this.context = this;

        NativeAdsLayout.showBannerOnce(this, findViewById(R.id.framSmall), findViewById(R.id.rlBanner));
        this.displayText = findViewById(R.id.tvDisplayText);
        // Every mode icon starts off; the end of onCreate then lights the flip icon.
        reverseImage.setImageResource(R.drawable.icon_reverse_off);
        flipReverseImage.setImageResource(R.drawable.icon_reverseflip_off);
        flipImage.setImageResource(R.drawable.icon_flip_off);

        // Flip hands all of its work, including the empty-input check, to updateDisplay.
        findViewById(R.id.btnFlipText).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                resetIcons(TextToPlayActivity.this);
                flipImage.setImageResource(R.drawable.icon_flip);
                updateDisplay();
            }
        });
        findViewById(R.id.btnReversText).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                resetIcons(TextToPlayActivity.this);
                reverseImage.setImageResource(R.drawable.icon_reverse);
                // The empty check uses the untrimmed text but the output uses the trimmed text, so
                // input made only of spaces passes the check and shows an empty result.
                if (!inputText.getText().toString().isEmpty()) {
                    // Example: "  abc " is trimmed to "abc" and shown as "cba".
                    displayText.setText(new StringBuilder(inputText.getText().toString().trim()).reverse());
                    return;
                }
                inputText.setError("Enter Text !");
            }
        });
        findViewById(R.id.btnReversFlipText).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                resetIcons(TextToPlayActivity.this);
                flipReverseImage.setImageResource(R.drawable.icon_reverseflip);
                if (!inputText.getText().toString().isEmpty()) {
                    // The text is reversed first and then flipped; for example, "ab" becomes "ba"
                    // before each character goes through flipText.
                    displayText.setText(flipText(new StringBuilder(inputText.getText().toString().trim()).reverse().toString()));
                    return;
                }
                inputText.setError("Enter Text !");
            }
        });
        findViewById(R.id.btnCopyText).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Input is checked before output: empty input raises a field error even if
                // displayText still holds an earlier result. Otherwise an empty display means no
                // operation has run yet.
                if (inputText.getText().toString().length() == 0) {
                    inputText.setError("Enter text !");
                } else if (displayText.getText().toString().length() > 0) {
                    AppUtils.copyToClipboard(context, displayText.getText().toString());
                } else {
                    Toast.makeText(TextToPlayActivity.this, "Please select operation!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Uses the same three-way check as copy but passes the text to AppUtils.shareText.
        findViewById(R.id.btnShareText).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (inputText.getText().toString().length() == 0) {
                    inputText.setError("Enter text !");
                } else if (displayText.getText().toString().length() > 0) {
                    AppUtils.shareText(context, displayText.getText().toString());
                } else {
                    Toast.makeText(TextToPlayActivity.this, "Please select operation!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Seeds the sample input and runs the flip, so the screen opens with flip selected and a
        // result already shown.
        inputText.setText("Hello World");
        flipImage.setImageResource(R.drawable.icon_flip);
        updateDisplay();
    }

    /**
     * For each character it runs a linear search over sourceAlphabet, so the cost is the input
     * length times the alphabet size. Empty input returns an empty string. Example: 'a' is at
     * index 10 in sourceAlphabet, so it becomes flipAlphabet.charAt(10).
     */
    public String flipText(String input) {
        StringBuilder output = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            // Characters missing from sourceAlphabet, such as spaces, are kept as they are
            int aIndex = -1;
            int j = 0;
            // The loop stops at the first match, or when j runs past the end with aIndex still -1.
            while (true) {
                if (j < sourceAlphabet.length()) {
                    if (input.charAt(i) == sourceAlphabet.charAt(j)) {
                        aIndex = j;
                        break;
                    }
                    j++;
                } else {
                    break;
                }
            }
            // aIndex is a char position, so the two alphabets must stay in the same order. Any
            // character added to sourceAlphabet needs its counterpart at the same position in
            // flipAlphabet.
            output.append(aIndex < 0 ? input.charAt(i) : flipAlphabet.charAt(aIndex));

        }
        return output.toString();
    }

    /**
     * Flips the trimmed input into displayText, or puts an error on the input field when it is
     * empty. The flip button and onCreate both call it.
     */
    public final void updateDisplay() {
        if (!inputText.getText().toString().isEmpty()) {
            displayText.setText(flipText(inputText.getText().toString().trim()));
        } else {
            inputText.setError("Enter Text !");
        }
    }
}
