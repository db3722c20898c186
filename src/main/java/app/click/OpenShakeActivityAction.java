/*
 * Ad-completion callback that opens ShakeToOpenActivity from the activity held by the dashboard's
 * ShakeClickListener given at construction.
 */
package app.click;

import android.content.Intent;

import app.ads.AdLoadingManager;

import com.nornerio.fmstatussaver.ShakeToOpenActivity;
import com.nornerio.fmstatussaver.foos_Dashboard_Activity;

public final class OpenShakeActivityAction implements AdLoadingManager.AdCompleteListener {
    public final foos_Dashboard_Activity.ShakeClickListener host;

    public OpenShakeActivityAction(foos_Dashboard_Activity.ShakeClickListener listener) {

        this.host = listener;
    }

    @Override
    public final void onComplete(String str) {
        foos_Dashboard_Activity.ShakeClickListener listener = this.host;
        // A null host surfaces as NullPointerException when its activity field is read; the
        // explicit intent carries no extras.
        listener.activity.startActivity(new Intent(listener.activity, ShakeToOpenActivity.class));
    }
}
