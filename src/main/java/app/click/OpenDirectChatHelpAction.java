/*
 * Ad-completion callback that opens HowToDirectChatActivity from the activity held by the settings
 * screen's DirectChatHelpClickListener.
 */
package app.click;

import android.content.Intent;

import app.ads.AdLoadingManager;

import com.nornerio.fmstatussaver.SettingsActivity;
import com.nornerio.fmstatussaver.a.HowToDirectChatActivity;

public final class OpenDirectChatHelpAction implements AdLoadingManager.AdCompleteListener {
    public final SettingsActivity.DirectChatHelpClickListener host;

    public OpenDirectChatHelpAction(SettingsActivity.DirectChatHelpClickListener listener) {

        this.host = listener;
    }

    @Override
    public final void onComplete(String str) {
        SettingsActivity.DirectChatHelpClickListener listener = this.host;
        // A null host surfaces as NullPointerException when its activity field is read; the intent
        // names the help class explicitly and carries no extras.
        listener.activity.startActivity(new Intent(listener.activity, HowToDirectChatActivity.class));
    }
}
