/*
 * Previews one line of input in many named text styles. onCreate fills items with 32 TextItem rows
 * and gives that same list to a FancyTextAdapter in a vertical RecyclerView. A text watcher writes
 * the trimmed input into every row and asks the adapter to redraw. Tapping a row hands its text to
 * FontRowClickListener, which gives AdLoadingManager a ShareSelectedTextAction built from the
 * listener and that text.
 */
package com.nornerio.fmstatussaver;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdLoadingManager;
import app.click.ShareSelectedTextAction;
import app.status.ui.FancyTextAdapter;
import com.nornerio.fmstatussaver.Native_lay.NativeAdsLayout;

import java.util.ArrayList;
import java.util.Iterator;

import models.TextItem;

public class FancyTextActivity extends AppCompatActivity {
    /**
     * The adapter shares this list by reference, so setText on an element changes what the list
     * shows after a notify.
     */
    public ArrayList<TextItem> items = new ArrayList<>();
    public EditText inputEditText;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fancy_text);


        // The back button finishes the activity directly.
        findViewById(R.id.iv_back_SelectFancyText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FancyTextActivity.this.finish();
            }
        });

        // The banner is set up once in onCreate with this layout's small frame and banner
        // container.
        NativeAdsLayout.showBannerOnce(this, findViewById(R.id.framSmall),findViewById(R.id.rlBanner));
        // Both branches leave items with the same 32 rows in the same order: 5 named styles, 15
        // numbered fancy styles and 12 zodiac signs.
        if (this.items.isEmpty()) {
            TextItem bubble = new TextItem("Bubble");
            TextItem currency = new TextItem("Currency");
            TextItem magic = new TextItem("Magic");
            TextItem knight = new TextItem("Knight");
            TextItem antrophobia = new TextItem("Antrophobia");
            TextItem fancyStyle1 = new TextItem("Fancy style 1");
            TextItem fancyStyle2 = new TextItem("Fancy style 2");
            TextItem fancyStyle3 = new TextItem("Fancy style 3");
            TextItem fancyStyle4 = new TextItem("Fancy style 4");
            TextItem fancyStyle5 = new TextItem("Fancy style 5");
            TextItem fancyStyle6 = new TextItem("Fancy style 6");
            TextItem fancyStyle7 = new TextItem("Fancy style 7");
            TextItem fancyStyle8 = new TextItem("Fancy style 8");
            TextItem fancyStyle9 = new TextItem("Fancy style 9");
            TextItem fancyStyle10 = new TextItem("Fancy style 10");
            TextItem fancyStyle11 = new TextItem("Fancy style 11");
            TextItem fancyStyle12 = new TextItem("Fancy style 12");
            TextItem fancyStyle13 = new TextItem("Fancy style 13");
            TextItem fancyStyle14 = new TextItem("Fancy style 14");
            TextItem fancyStyle15 = new TextItem("Fancy style 15");

            TextItem aries = new TextItem("Aries");
            TextItem taurus = new TextItem("Taurus");
            TextItem gemini = new TextItem("Gemini");
            TextItem cancer = new TextItem("Cancer");
            TextItem leo = new TextItem("Leo");
            TextItem virgo = new TextItem("Virgo");
            TextItem libra = new TextItem("Libra");
            TextItem scorpius = new TextItem("Scorpius");
            TextItem sagittarius = new TextItem("Sagittarius");
            TextItem capricorn = new TextItem("Capricorn");
            TextItem aquarius = new TextItem("Aquarius");
            TextItem pisces = new TextItem("Pisces");
            // The order of these adds is the order of items, and the adapter receives that list as
            // is.
            items.add(bubble);
            items.add(currency);
            items.add(magic);
            items.add(knight);
            items.add(antrophobia);
            items.add(fancyStyle1);
            items.add(fancyStyle2);
            items.add(fancyStyle3);
            items.add(fancyStyle4);
            items.add(fancyStyle5);
            items.add(fancyStyle6);
            items.add(fancyStyle7);
            items.add(fancyStyle8);
            items.add(fancyStyle9);
            items.add(fancyStyle10);
            items.add(fancyStyle11);
            items.add(fancyStyle12);
            items.add(fancyStyle13);
            items.add(fancyStyle14);
            items.add(fancyStyle15);
            items.add(aries);
            items.add(taurus);
            items.add(gemini);
            items.add(cancer);
            items.add(leo);
            items.add(virgo);
            items.add(libra);
            items.add(scorpius);
            items.add(sagittarius);
            items.add(capricorn);
            items.add(aquarius);
            items.add(pisces);

        } else {
            // Clearing before re-adding keeps the count at 32 instead of growing it to 64.
            items.clear();
            TextItem bubble = new TextItem("Bubble");
            TextItem currency = new TextItem("Currency");
            TextItem magic = new TextItem("Magic");
            TextItem knight = new TextItem("Knight");
            TextItem antrophobia = new TextItem("Antrophobia");
            TextItem fancyStyle1 = new TextItem("Fancy style 1");
            TextItem fancyStyle2 = new TextItem("Fancy style 2");
            TextItem fancyStyle3 = new TextItem("Fancy style 3");
            TextItem fancyStyle4 = new TextItem("Fancy style 4");
            TextItem fancyStyle5 = new TextItem("Fancy style 5");
            TextItem fancyStyle6 = new TextItem("Fancy style 6");
            TextItem fancyStyle7 = new TextItem("Fancy style 7");
            TextItem fancyStyle8 = new TextItem("Fancy style 8");
            TextItem fancyStyle9 = new TextItem("Fancy style 9");
            TextItem fancyStyle10 = new TextItem("Fancy style 10");
            TextItem fancyStyle11 = new TextItem("Fancy style 11");
            TextItem fancyStyle12 = new TextItem("Fancy style 12");
            TextItem fancyStyle13 = new TextItem("Fancy style 13");
            TextItem fancyStyle14 = new TextItem("Fancy style 14");
            TextItem fancyStyle15 = new TextItem("Fancy style 15");

            TextItem aries = new TextItem("Aries");
            TextItem taurus = new TextItem("Taurus");
            TextItem gemini = new TextItem("Gemini");
            TextItem cancer = new TextItem("Cancer");
            TextItem leo = new TextItem("Leo");
            TextItem virgo = new TextItem("Virgo");
            TextItem libra = new TextItem("Libra");
            TextItem scorpius = new TextItem("Scorpius");
            TextItem sagittarius = new TextItem("Sagittarius");
            TextItem capricorn = new TextItem("Capricorn");
            TextItem aquarius = new TextItem("Aquarius");
            TextItem pisces = new TextItem("Pisces");
            items.add(bubble);
            items.add(currency);
            items.add(magic);
            items.add(knight);
            items.add(antrophobia);
            items.add(fancyStyle1);
            items.add(fancyStyle2);
            items.add(fancyStyle3);
            items.add(fancyStyle4);
            items.add(fancyStyle5);
            items.add(fancyStyle6);
            items.add(fancyStyle7);
            items.add(fancyStyle8);
            items.add(fancyStyle9);
            items.add(fancyStyle10);
            items.add(fancyStyle11);
            items.add(fancyStyle12);
            items.add(fancyStyle13);
            items.add(fancyStyle14);
            items.add(fancyStyle15);
            items.add(aries);
            items.add(taurus);
            items.add(gemini);
            items.add(cancer);
            items.add(leo);
            items.add(virgo);
            items.add(libra);
            items.add(scorpius);
            items.add(sagittarius);
            items.add(capricorn);
            items.add(aquarius);
            items.add(pisces);

        }
        // Views are looked up only after items is ready, and before the adapter and watcher that
        // use them are attached.
        this.recyclerView = findViewById(R.id.fancyRecyclerView);
        this.inputEditText = findViewById(R.id.fanctEditText);

        // The list is vertical and not reversed, so the first item sits at the top.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets this exact items list and a FontRowClickListener holding this activity.
        FancyTextAdapter adapter = new FancyTextAdapter(this, this.items, new FontRowClickListener(this));


        recyclerView.setAdapter(adapter);

        // The watcher is added after the adapter exists, because afterTextChanged calls
        // notifyDataSetChanged on it.
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            // Each edit rewrites every row's text, so after an edit all 32 rows hold the same
            // source string.
            public void afterTextChanged(Editable editable) {
                String temp = inputEditText.getText().toString().trim();
                // The input is trimmed first, so "  hi  " becomes "hi". Input of only spaces
                // becomes empty and falls back to the placeholder "Fancy text".
                if (temp.isEmpty() || temp.equals(" ")) {
                    temp = "Fancy text";
                }
                Iterator<TextItem> it = items.iterator();
                while (it.hasNext()) {
                    // Changing the shared items and notifying the adapter redraws every row. The
                    // notify runs once per item, which is 32 times per edit.
                    it.next().setText(temp);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }
        });


    }

    /**
     * Opens the tapped row's styled text in SelectedFontActivity once the ad step completes.
     */
    public static final class FontRowClickListener implements FancyTextAdapter.OnRowClickListener {
        /**
         * This activity is passed to showAd as its first argument.
         */
        public final FancyTextActivity activity;

        /**
         * The constructor only stores the activity; no work happens until a row is tapped.
         */
        public FontRowClickListener(FancyTextActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRowClick(String text) {
            // The ShareSelectedTextAction keeps this listener and the tapped row's text, and
            // showAd receives it after the activity.
            AdLoadingManager.getInstance().showAd(activity, new ShareSelectedTextAction(this, text));
        }
    }
}
