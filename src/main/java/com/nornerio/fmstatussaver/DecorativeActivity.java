/*
 * Decorates typed text. The input is trimmed and shown in an output field, and two tabs swap the
 * list of decorations offered in a RecyclerView. setTab rebuilds that list from a string-array
 * resource and installs a new adapter whose listener is a DecorativeActivityHandler built with the
 * chosen side. The copy and share buttons act on the output field's current text. onCreate must
 * assign context and find the tab and list views before its first setTab call, because setTab
 * reads all of them.
 */
package com.nornerio.fmstatussaver;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.status.ui.DecorativeTextAdapter;
import com.nornerio.fmstatussaver.Native_lay.NativeAdsLayout;

import java.util.ArrayList;

import models.DecorativeItem;

public class DecorativeActivity extends AppCompatActivity {
    public Context context;
    public EditText inputEditText;
    public EditText outputEditText;
    public RecyclerView recyclerView;
    public String typedText;
    /**
     * prefix and suffix start empty, and the watcher wraps the text only when both are non-empty.
     */
    public String prefix = "";
    public String suffix = "";
    public final static int DEFAULT_INDEX = 0;
    public TextView rightTab;
    public TextView leftTab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorative);

        this.context = this;


        findViewById(R.id.iv_back_Decorative).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

        recyclerView = findViewById(R.id.creazzyRecyclerView);
        inputEditText = findViewById(R.id.ipArea);
        leftTab = findViewById(R.id.dabiBajuNuButton);
        rightTab = findViewById(R.id.jamniBajuNuButton);
        outputEditText = findViewById(R.id.opWindow);
        // This placeholder output stays until the first edit of the input replaces it.
        outputEditText.setText("Hello");
        // Shows the left tab and its decoration list on first display.
        setTab(false);
        NativeAdsLayout.showBannerOnce(this, findViewById(R.id.framSmall),findViewById(R.id.rlBanner));

        leftTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DecorativeActivity.this.setTab(false);
            }
        });

        rightTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DecorativeActivity.this.setTab(true);
            }
        });

        findViewById(R.id.llCopyLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty output, which input longer than 50 characters also produces, shows a
                // toast instead of copying.
                if (outputEditText.length() != 0) {
                    AppUtils.copyToClipboard(context, outputEditText.getText().toString());
                } else {
                    Toast.makeText(context, "Text is empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.llShareLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (outputEditText.length() != 0) {
                    AppUtils.shareText(context, outputEditText.getText().toString());
                } else {
                    Toast.makeText(context, "Text is empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

        inputEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {

                // The input is trimmed first, and trimmed text over 50 characters clears the
                // output. For example, with prefix "<<" and suffix ">>", typing " abc " gives
                // "<<abc>>"; with either one empty it gives "abc".
                String trimmed = inputEditText.getText().toString().trim();
                String output = "";
                if (trimmed.length() <= 50) {
                    output = trimmed;
                    if (!prefix.equals("") && !suffix.equals("")) {
                        output =  prefix + trimmed + suffix;
                    }
                }
                outputEditText.setText(output);
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        inputEditText.clearFocus();
        outputEditText.clearFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * rightSide true selects the right tab and false the left. The selected tab gets white text
     * and the bordered background. The other tab gets black text and no background.
     */
    public final void setTab(boolean rightSide) {

        rightTab.setTextColor(rightSide ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.black));
        leftTab.setTextColor(rightSide ? context.getResources().getColor(R.color.black) : context.getResources().getColor(R.color.white));

        // Resource id 0 removes the background, so only the selected tab keeps the bordered
        // drawable.
        rightTab.setBackgroundResource(rightSide ? R.drawable.zbg_border_app_color : 0);
        leftTab.setBackgroundResource(rightSide ? 0 : R.drawable.zbg_border_app_color);

        // The selected tab is the one given the drawable above, so its getBackground is non-null
        // for the tint below.
        TextView textView = rightSide ? rightTab : leftTab;

        // SRC_ATOP draws app_color only over the drawable's existing pixels, coloring the border
        // shape.
        if (rightSide){ textView.getBackground().setColorFilter(this.context.getResources().getColor(R.color.app_color), PorterDuff.Mode.SRC_ATOP);
        }else{ textView.getBackground().setColorFilter(this.context.getResources().getColor(R.color.app_color), PorterDuff.Mode.SRC_ATOP);}


        // A fresh list and adapter are built on every tab switch, replacing whatever the
        // RecyclerView showed before.
        ArrayList<DecorativeItem> arrayList = new ArrayList<>();
            // The list comes from the right-side array when rightSide is true and the left-side
            // array otherwise.
            for (String decoration : getResources().getStringArray(!rightSide ? R.array.left_side_alignment_qwerty : R.array.arr_right_decoration_list_array)) {
                arrayList.add(new DecorativeItem(decoration));

        }
        // A new listener holding this activity and the current side goes with each new adapter.
        DecorativeTextAdapter.DecorativeListener decorativeListener = new DecorativeActivityHandler(this, rightSide);
        recyclerView.setAdapter(new DecorativeTextAdapter(context, arrayList, decorativeListener));
    }

}
