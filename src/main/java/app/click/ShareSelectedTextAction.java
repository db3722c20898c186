/*
 * Ad-completion callback that opens SelectedFontActivity, passing the text fixed at construction
 * as the "SELECTED_TEXT" extra.
 */
package app.click;

import android.content.Intent;

import app.ads.AdLoadingManager;

import com.nornerio.fmstatussaver.FancyTextActivity;
import com.nornerio.fmstatussaver.SelectedFontActivity;

public final class ShareSelectedTextAction implements AdLoadingManager.AdCompleteListener {
    public final FancyTextActivity.FontRowClickListener host;
    public final String text;

    public ShareSelectedTextAction(FancyTextActivity.FontRowClickListener listener, String text) {

        this.host = listener;
        // Captured once here, so later changes to the caller's state do not alter what onComplete
        // sends.
        this.text = text;
    }

    @Override
    public final void onComplete(String str) {
        FancyTextActivity.FontRowClickListener listener = this.host;
        // A null host surfaces as NullPointerException when its activity field is read.
        listener.activity.startActivity(new Intent(listener.activity, SelectedFontActivity.class).putExtra("SELECTED_TEXT", this.text));
    }
}
