/*
 * Ad-completion callback that opens foos_txt_Repeater_Activity from the activity held by the
 * dashboard's TextRepeaterClickListener given at construction.
 */
package app.click;

import android.content.Intent;

import app.ads.AdLoadingManager;

import com.nornerio.fmstatussaver.foos_Dashboard_Activity;
import com.nornerio.fmstatussaver.foos_txt_Repeater_Activity;

import java.util.Objects;

public final class OpenTextRepeaterAction implements AdLoadingManager.AdCompleteListener {
    public final foos_Dashboard_Activity.TextRepeaterClickListener host;

    public OpenTextRepeaterAction(foos_Dashboard_Activity.TextRepeaterClickListener listener) {

        this.host = listener;
    }

    @Override
    public final void onComplete(String str) {
        foos_Dashboard_Activity.TextRepeaterClickListener listener = this.host;
        // A null host fails here with NullPointerException before any intent is built.
        Objects.requireNonNull(listener);
        // The listener's activity is both the Context of this explicit intent and the caller of
        // startActivity; no extras are attached.
        Intent intent = new Intent(listener.activity, foos_txt_Repeater_Activity.class);
        listener.activity.startActivity(intent);
    }
}
