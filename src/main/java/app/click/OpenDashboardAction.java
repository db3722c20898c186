/*
 * Ad-completion callback that opens the dashboard activity from the start screen, using the
 * activity held by the StartClickListener passed in at construction.
 */
package app.click;

import android.content.Intent;

import app.ads.AdLoadingManager;

import com.nornerio.fmstatussaver.foos_Dashboard_Activity;
import com.nornerio.fmstatussaver.foos_StartActivity;

import java.util.Objects;

public final class OpenDashboardAction implements AdLoadingManager.AdCompleteListener {
    public final foos_StartActivity.StartClickListener host;

    public OpenDashboardAction(foos_StartActivity.StartClickListener listener) {

        this.host = listener;
    }

    @Override
    public final void onComplete(String str) {
        foos_StartActivity.StartClickListener listener = this.host;
        // A null host fails here with NullPointerException before any intent is built.
        Objects.requireNonNull(listener);
        Intent intent = new Intent(listener.activity, foos_Dashboard_Activity.class);
        listener.activity.startActivity(intent);
    }
}
