/*
 * Completion listener for AdLoadingManager: whenever onComplete runs, the held activity starts
 * MoreActivity, and the message is ignored.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.nornerio.fmstatussaver.MoreActivity;

public final class MoreActivityOpener implements AdLoadingManager.AdCompleteListener {
    public final Activity activity;

    public MoreActivityOpener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(String string) {
        this.activity.startActivity(new Intent(activity, MoreActivity.class));
    }
}
