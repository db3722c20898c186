/*
 * Ad-completion callback that opens TextToPlayActivity from the activity held by the dashboard's
 * TextToPlayClickListener given at construction.
 */
package app.click;

import android.content.Intent;

import app.ads.AdLoadingManager;

import com.nornerio.fmstatussaver.TextToPlayActivity;
import com.nornerio.fmstatussaver.foos_Dashboard_Activity;

public final class OpenTextToPlayAction implements AdLoadingManager.AdCompleteListener {
    public final foos_Dashboard_Activity.TextToPlayClickListener host;

    public OpenTextToPlayAction(foos_Dashboard_Activity.TextToPlayClickListener listener) {

        this.host = listener;
    }

    @Override
    public final void onComplete(String str) {
        foos_Dashboard_Activity.TextToPlayClickListener listener = this.host;
        // A null host surfaces as NullPointerException when its activity field is read; the
        // explicit intent carries no extras.
        listener.activity.startActivity(new Intent(listener.activity, TextToPlayActivity.class));
    }
}
