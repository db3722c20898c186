/*
 * Ad-completion callback that opens foos_Direct_Chat_Activity from the activity held by the
 * dashboard's DirectChatClickListener given at construction.
 */
package app.click;

import android.content.Intent;

import app.ads.AdLoadingManager;

import com.nornerio.fmstatussaver.foos_Dashboard_Activity;
import com.nornerio.fmstatussaver.foos_Direct_Chat_Activity;

import java.util.Objects;

public final class OpenDirectChatAction implements AdLoadingManager.AdCompleteListener {
    public final foos_Dashboard_Activity.DirectChatClickListener host;

    public OpenDirectChatAction(foos_Dashboard_Activity.DirectChatClickListener listener) {

        this.host = listener;
    }

    @Override
    public final void onComplete(String str) {
        foos_Dashboard_Activity.DirectChatClickListener listener = this.host;
        // A null host fails here with NullPointerException before the intent exists.
        Objects.requireNonNull(listener);
        // The intent is explicit, so only the direct chat activity class can be started.
        Intent intent = new Intent(listener.activity, foos_Direct_Chat_Activity.class);
        listener.activity.startActivity(intent);
    }
}
