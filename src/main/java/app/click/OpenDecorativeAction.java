/*
 * Ad-completion callback that opens DecorativeActivity from the activity held by the dashboard's
 * DecorativeClickListener given at construction.
 */
package app.click;

import android.content.Intent;

import app.ads.AdLoadingManager;

import com.nornerio.fmstatussaver.DecorativeActivity;
import com.nornerio.fmstatussaver.foos_Dashboard_Activity;

import java.util.Objects;

public final class OpenDecorativeAction implements AdLoadingManager.AdCompleteListener {
    public final foos_Dashboard_Activity.DecorativeClickListener host;

    public OpenDecorativeAction(foos_Dashboard_Activity.DecorativeClickListener listener) {

        this.host = listener;
    }

    @Override
    public final void onComplete(String str) {
        foos_Dashboard_Activity.DecorativeClickListener listener = this.host;
        // A null host fails here with NullPointerException, so no intent is built.
        Objects.requireNonNull(listener);
        // The listener's activity is both the Context of this explicit intent and the caller of
        // startActivity.
        Intent intent = new Intent(listener.activity, DecorativeActivity.class);
        listener.activity.startActivity(intent);
    }
}
