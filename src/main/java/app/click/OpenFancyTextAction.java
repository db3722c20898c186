/*
 * Ad-completion callback that opens FancyTextActivity from the activity held by the dashboard's
 * FancyTextClickListener given at construction.
 */
package app.click;

import android.content.Intent;

import app.ads.AdLoadingManager;

import com.nornerio.fmstatussaver.FancyTextActivity;
import com.nornerio.fmstatussaver.foos_Dashboard_Activity;

import java.util.Objects;

public final class OpenFancyTextAction implements AdLoadingManager.AdCompleteListener {
    public final foos_Dashboard_Activity.FancyTextClickListener host;

    public OpenFancyTextAction(foos_Dashboard_Activity.FancyTextClickListener listener) {

        this.host = listener;
    }

    @Override
    public final void onComplete(String str) {
        foos_Dashboard_Activity.FancyTextClickListener listener = this.host;
        // A null host fails here with NullPointerException before any intent is built.
        Objects.requireNonNull(listener);
        // The intent is explicit and carries no extras, so the fancy text screen starts with no
        // input.
        Intent intent = new Intent(listener.activity, FancyTextActivity.class);
        listener.activity.startActivity(intent);
    }
}
