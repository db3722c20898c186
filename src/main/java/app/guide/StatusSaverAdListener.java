package app.guide;

import android.content.Intent;

import app.ads.AdLoadingManager;

import com.nornerio.fmstatussaver.a.HowToStatusSaverActivity;
import com.nornerio.fmstatussaver.foos_StartActivity;

/**
 * Skip on the status-saver how-to page: once the ad flow completes, the tutorial ends on the start
 * screen and this page closes; the callback string is ignored.
 */
public final class StatusSaverAdListener implements AdLoadingManager.AdCompleteListener {
    public final HowToStatusSaverActivity activity;

    public StatusSaverAdListener(HowToStatusSaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(String str) {
        activity.startActivity(new Intent(activity, foos_StartActivity.class));
        activity.finish();
    }
}
