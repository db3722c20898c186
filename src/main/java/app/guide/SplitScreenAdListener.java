package app.guide;

import android.content.Intent;

import app.ads.AdLoadingManager;

import com.nornerio.fmstatussaver.a.HowToSplitScreenActivity;
import com.nornerio.fmstatussaver.foos_StartActivity;

/**
 * Next on the last (split-screen) how-to page: once the ad flow completes, the tutorial ends on
 * the start screen and this page closes; the callback string is ignored.
 */
public final class SplitScreenAdListener implements AdLoadingManager.AdCompleteListener {
    public final HowToSplitScreenActivity activity;

    public SplitScreenAdListener(HowToSplitScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(String str) {
        activity.startActivity(new Intent(activity, foos_StartActivity.class));
        activity.finish();
    }
}
