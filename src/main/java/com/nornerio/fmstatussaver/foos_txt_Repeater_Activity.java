/*
 * Lets the user repeat a piece of text a chosen number of times, optionally following each copy
 * with a space, a line break and/or a custom string, then preview and share the result. Three
 * toggle images flip live boolean flags. The generate button checks the inputs, copies those flags
 * into separate snapshot fields and starts a background task that reads the snapshots and writes
 * resultText. When the task finishes, the preview is filled and the share button appears, which
 * sends resultText through the system share chooser. Focus is cleared from all three inputs on
 * every tap and on pause.
 */
package com.nornerio.fmstatussaver;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerio.fmstatussaver.Native_lay.NativeAdsLayout;

public class foos_txt_Repeater_Activity extends AppCompatActivity {

    public static final int ZERO_INDEX = 0;

    public TextView previewText;
    public ImageView backButton, generateButton, shareButton;
    public ImageView addSpaceCheck, addNewLineCheck, addOtherCharCheck;
    public EditText charInput, countInput, otherCharInput;

    /**
     * Set by the generate handler just before the task starts and read by the task; they do not
     * follow the user's typing.
     */
    public String inputText, otherChar;
    public int repeatCount;

    /**
     * Live toggle states, flipped by the three check images and read only when generate is tapped.
     */
    public boolean addSpace = false, addNewLine = false, addOtherChar = false;
    /**
     * Last generated text; the share button sends this field, not the contents of the preview
     * TextView.
     */
    public String resultText = "";
    /**
     * Snapshot of the toggles taken on each generate tap; the handler sets all three to false
     * first, so a toggle turned off since the last run cannot carry over.
     */
    public boolean spaceSeparated = false, newLineSeparated = false, otherCharSeparated = false;

    /**
     * Elapsed-realtime stamp of the last accepted share tap.
     */
    public long lastClickTime = 0L;

    @Override
    public void onBackPressed() {
        // The on-screen back image calls this too, so both simply finish the activity.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foos_txt_repeater);
        previewText = findViewById(R.id.tv_preview);
        generateButton = findViewById(R.id.iv_txt_Generate);
        backButton = findViewById(R.id.iv_back_TR);
        shareButton = findViewById(R.id.iv_txt_Share);
        NativeAdsLayout.showBannerOnce(this, findViewById(R.id.framSmall),
                findViewById(R.id.rlBanner));
        addSpaceCheck = findViewById(R.id.iv_uncheck_addSpace);
        addOtherCharCheck = findViewById(R.id.iv_uncheck_addOtherChar);
        addNewLineCheck = findViewById(R.id.iv_uncheck_addNextLine);
        otherCharInput = findViewById(R.id.et_AddOther_Char);
        charInput = findViewById(R.id.et_Enter_Char);
        countInput = findViewById(R.id.et_Count);

        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The preview area and share button stay hidden until a run produces non-empty text.
        findViewById(R.id.srcrc).setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        addSpaceCheck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clearEditFocus();
                if (addSpace) {
                    addSpace = false;
                    addSpaceCheck.setImageDrawable(getResources().getDrawable(R.drawable.iv_uncheck));
                } else {
                    addSpaceCheck.setImageDrawable(getResources().getDrawable(R.drawable.iv_check));
                    addSpace = true;
                }
            }
        });
        addNewLineCheck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clearEditFocus();
                if (addNewLine) {
                    addNewLine = false;
                    addNewLineCheck.setImageDrawable(getResources().getDrawable(R.drawable.iv_uncheck));
                } else {
                    addNewLineCheck.setImageDrawable(getResources().getDrawable(R.drawable.iv_check));
                    addNewLine = true;
                }
            }
        });
        addOtherCharCheck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clearEditFocus();
                if (addOtherChar) {
                    addOtherChar = false;
                    addOtherCharCheck.setImageDrawable(getResources().getDrawable(R.drawable.iv_uncheck));
                    // Hiding the custom-separator field also empties it, so turning the toggle on
                    // again starts with an empty separator.
                    otherCharInput.setVisibility(View.GONE);
                    otherCharInput.setText(null);
                } else {
                    addOtherCharCheck.setImageDrawable(getResources().getDrawable(R.drawable.iv_check));
                    otherCharInput.setVisibility(View.VISIBLE);
                    addOtherChar = true;
                }
            }
        });
        generateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clearEditFocus();
                // Only the main text is trimmed; the custom separator keeps its spaces, so " - "
                // is used exactly as typed.
                inputText = charInput.getText().toString().trim();
                otherChar = otherCharInput.getText().toString();
                // Resetting the snapshot first means only toggles that are on at this tap are
                // applied.
                spaceSeparated = false;
                newLineSeparated = false;
                otherCharSeparated = false;
                if (inputText.isEmpty()) {
                    charInput.setError("Enter Text");
                    return;
                }
                if (countInput.getText().toString().isEmpty()) {
                    countInput.setError("Enter count");
                    return;
                }
                // Counts above 200 are rejected; 200 itself passes.
                if (Integer.parseInt(countInput.getText().toString()) > 200) {
                    countInput.setError("Max Limit 200");
                    return;
                }
                repeatCount = Integer.parseInt(countInput.getText().toString());
                if (addSpace) {
                    spaceSeparated = true;
                }
                if (addNewLine) {
                    newLineSeparated = true;
                }
                if (addOtherChar) {
                    otherCharSeparated = true;
                }
                // The task reads the fields assigned above on its worker thread, so they must be
                // set before execute is called.
                new RepeatTextTask().execute(new Void[0]);
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clearEditFocus();
                // Ignore taps that come within 500 ms of the previous one
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // Nothing is shared until a run has filled the preview.
                if (!previewText.getText().toString().isEmpty()) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, resultText);
                    Intent shareIntent = Intent.createChooser(sendIntent, "Share With");
                    v.getContext().startActivity(shareIntent);
                }
            }
        });
    }

    public class RepeatTextTask extends AsyncTask<Void, String, String> {
        public RepeatTextTask() {
        }

        public void onPreExecute() {
            super.onPreExecute();
        }

        // Builds the repeated text according to the selected separator options
        public String doInBackground(Void... voidArr) {
            // Copies the shared fields into locals once, so all loops use one consistent set of
            // values.
            String str = inputText;
            int i = repeatCount;
            boolean z = spaceSeparated;
            boolean z2 = newLineSeparated;
            boolean z3 = otherCharSeparated;
            String str2 = otherChar;
            int i2 = 0;
            String str3 = "";
            // Each copy is followed by a suffix and no branch drops it after the last copy: space
            // only gives " ", line break only "\n", both " \n", neither nothing; with the custom
            // string S these become " S", "S\n", " S\n" and "S". Example: "hi", count 3, space
            // plus line break gives "hi \nhi \nhi \n".
            if (!z3) {
                // This test is false only for space without line break, which goes to the outer
                // else.
                if (!z || z2) {
                    if (!z && z2) {
                        while (i2 < i) {
                            str3 = str3 + str + "\n";
                            i2++;
                        }
                    } else if (!z || !z2) {
                        StringBuilder sb4 = new StringBuilder();
                        while (i2 < i) {
                            sb4.append(str);
                            i2++;
                        }
                        str3 = sb4.toString();
                    } else {
                        while (i2 < i) {
                            str3 = str3 + str + " \n";
                            i2++;
                        }
                    }
                } else {
                    while (i2 < i) {
                        str3 = str3 + str + " ";
                        i2++;
                    }
                }
            } else if (!z || z2) {
                if (!z && z2) {
                    while (i2 < i) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(str3);
                        sb.append(str);
                        sb.append(str2);
                        sb.append("\n");
                        str3 = sb.toString();
                        i2++;
                    }
                } else if (!z || !z2) {
                    StringBuilder sb5 = new StringBuilder();
                    while (i2 < i) {
                        sb5.append(str);
                        sb5.append(str2);
                        i2++;
                    }
                    str3 = sb5.toString();
                } else {
                    // Space and line break both on: copy, space, custom string, line break.
                    while (i2 < i) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(str3);
                        sb2.append(str);
                        sb2.append(" ");
                        sb2.append(str2);
                        sb2.append("\n");
                        str3 = sb2.toString();
                        i2++;
                    }
                }
            } else {
                // Space only with custom string: "a", 2, "*" gives "a *a *".
                while (i2 < i) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(str3);
                    sb3.append(str);
                    sb3.append(" ");
                    sb3.append(str2);
                    str3 = sb3.toString();
                    i2++;
                }
            }
            // Stored on the field as well as returned, because the share handler reads the field.
            resultText = str3;
            return resultText;
        }

        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // Any non-empty result shows the preview area and share button; a count of 0 yields ""
            // and hides them again.
            if (result == null || result.length() != 0) {
                findViewById(R.id.srcrc).setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.srcrc).setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
            }
            previewText.setText(result);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops focus from the inputs when the screen is left.
        clearEditFocus();
    }

    /**
     * Called at the start of each tap handler so no text field keeps focus after a button press.
     */
    public void clearEditFocus() {
        otherCharInput.clearFocus();
        charInput.clearFocus();
        countInput.clearFocus();
    }
}
