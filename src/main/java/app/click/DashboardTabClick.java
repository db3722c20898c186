package app.click;

import android.view.View;

import com.nornerio.fmstatussaver.foos_Dashboard_Activity;

/**
 * Allow in the storage dialog when a rationale may be shown: asks again with the request code
 * fixed at construction.
 */
public class DashboardTabClick implements View.OnClickListener {

    public final foos_Dashboard_Activity activity;
    public final int requestCode;

    public DashboardTabClick(foos_Dashboard_Activity activity, int requestCode) {

        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        // The click only forwards the request code; the static check decides what follows.
        foos_Dashboard_Activity.checkStoragePermissions(activity, requestCode);
    }
}
