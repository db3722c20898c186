package app.click;

import android.view.View;

import com.nornerio.fmstatussaver.foos_Dashboard_Activity;

/**
 * Each dashboard tab gets its own index, fixed at construction.
 */
public class DashboardTabClick implements View.OnClickListener {

    public final foos_Dashboard_Activity activity;
    public final int index;

    public DashboardTabClick(foos_Dashboard_Activity activity, int index) {

        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The click only forwards the index; the static check decides what follows.
        foos_Dashboard_Activity.checkStoragePermissions(activity, index);
    }
}
