/*
 * Dialog choice on the shake screen: dismisses the dialog, stores "wa" under "keyAppWhich" in the
 * activity's preferences, then calls enableShake.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import com.nornerio.fmstatussaver.ShakeToOpenActivity;

public class WhatsAppChoiceClick implements View.OnClickListener {

    public final ShakeToOpenActivity activity;
    public final Dialog dialog;

    public WhatsAppChoiceClick(ShakeToOpenActivity activity, Dialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // apply() commits to disk in the background, but readers of these prefs in this process
        // see the new value at once.
        activity.prefs.edit().putString("keyAppWhich", "wa").apply();
        activity.enableShake();
    }
}
