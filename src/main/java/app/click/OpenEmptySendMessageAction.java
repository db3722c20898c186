/*
 * Ad-completion callback that opens foos_Empty_Send_Message_Activity from the activity held by the
 * dashboard's EmptyMessageClickListener given at construction.
 */
package app.click;

import android.content.Intent;

import app.ads.AdLoadingManager;

import com.nornerio.fmstatussaver.foos_Dashboard_Activity;
import com.nornerio.fmstatussaver.foos_Empty_Send_Message_Activity;

import java.util.Objects;

public final class OpenEmptySendMessageAction implements AdLoadingManager.AdCompleteListener {
    public final foos_Dashboard_Activity.EmptyMessageClickListener host;

    public OpenEmptySendMessageAction(foos_Dashboard_Activity.EmptyMessageClickListener listener) {

        this.host = listener;
    }

    @Override
    public final void onComplete(String str) {
        foos_Dashboard_Activity.EmptyMessageClickListener listener = this.host;
        // A null host fails here with NullPointerException before any intent is built.
        Objects.requireNonNull(listener);
        // The listener's activity is both the Context of this explicit intent and the caller of
        // startActivity; no extras are attached.
        Intent intent = new Intent(listener.activity, foos_Empty_Send_Message_Activity.class);
        listener.activity.startActivity(intent);
    }
}
