/*
 * Ad-completion callback that opens foos_Pick_SplitterVideo_Activity directly from the dashboard
 * activity passed in at construction.
 */
package app.click;

import android.app.Activity;
import android.content.Intent;

import app.ads.AdLoadingManager;

import com.nornerio.fmstatussaver.foos_Dashboard_Activity;
import com.nornerio.fmstatussaver.foos_Pick_SplitterVideo_Activity;

import java.util.Objects;

public final class OpenVideoPickerAction implements AdLoadingManager.AdCompleteListener {
    public final foos_Dashboard_Activity host;

    public OpenVideoPickerAction(foos_Dashboard_Activity dashboard) {

        this.host = dashboard;
    }

    @Override
    public final void onComplete(String str) {
        // The dashboard is used as a plain Activity, which is both the Context of the explicit
        // intent and the caller of startActivity.
        Activity activity = this.host;
        // A null dashboard fails here with NullPointerException.
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, foos_Pick_SplitterVideo_Activity.class));
    }
}
