package app.guide;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ads.AdLoadingManager;

import com.nornerio.fmstatussaver.a.HowToSplitScreenActivity;
import com.nornerio.fmstatussaver.a.HowToStatusSaverActivity;

/**
 * Next on the status-saver how-to page: opens the split-screen page once the ad flow completes;
 * the callback string is ignored. The click listener argument is not kept: the page is
 * HowToStatusSaverActivity.instance.
 */
public final class StatusSaverNextListener implements AdLoadingManager.AdCompleteListener {

    public StatusSaverNextListener(View.OnClickListener listener) {
    }

    @Override
    public final void onComplete(String str) {
        Activity activity = HowToStatusSaverActivity.instance;
        activity.startActivity(new Intent(activity, HowToSplitScreenActivity.class));
    }
}
