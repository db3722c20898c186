package app.guide;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ads.AdLoadingManager;

import com.nornerio.fmstatussaver.a.HowToDirectChatActivity;
import com.nornerio.fmstatussaver.a.HowToStatusSaverActivity;

/**
 * Next on the direct-chat how-to page: opens the status-saver page once the ad flow completes; the
 * callback string is ignored. The click listener argument is not kept: the page is
 * HowToDirectChatActivity.instance.
 */
public final class DirectChatAdListener implements AdLoadingManager.AdCompleteListener {

    public DirectChatAdListener(View.OnClickListener listener) {
    }

    @Override
    public final void onComplete(String str) {
        Activity activity = HowToDirectChatActivity.instance;
        activity.startActivity(new Intent(activity, HowToStatusSaverActivity.class));
    }
}
