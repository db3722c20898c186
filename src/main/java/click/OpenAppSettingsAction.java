package click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.nornerio.fmstatussaver.foos_Dashboard_Activity;

/**
 * Allow in the storage dialog when the permissions can no longer be asked for: opens this app's
 * page in the system settings, where they can be granted.
 */
public class OpenAppSettingsAction implements View.OnClickListener {
    public final foos_Dashboard_Activity activity;

    public OpenAppSettingsAction(foos_Dashboard_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
