package app.click;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.nornerio.fmstatussaver.foos_StatusSaver_Activity;

/**
 * Only page selection is handled; the scroll and state callbacks are empty.
 */
public class StatusPageChangeListener implements ViewPager.h_2 {

    public final foos_StatusSaver_Activity activity;

    public StatusPageChangeListener(foos_StatusSaver_Activity activity) {

        this.activity = activity;
    }

    @Override
    public void a(int position, float positionOffset, int pixelOffset) {
    }

    // Swaps the tab icons and labels for the selected page.
    @Override
    public void c(int position) {
        // In both branches each label is the opposite of its icon, so exactly one of each pair
        // shows. Other positions leave visibility unchanged.
        if (position == 1) {
            activity.notBusinessLabel.setVisibility(View.VISIBLE);
            activity.notBusinessIcon.setVisibility(View.GONE);
            activity.businessIcon.setVisibility(View.VISIBLE);
            activity.businessLabel.setVisibility(View.GONE);
        } else if (position == 0) {
            activity.notBusinessLabel.setVisibility(View.GONE);
            activity.notBusinessIcon.setVisibility(View.VISIBLE);
            activity.businessIcon.setVisibility(View.GONE);
            activity.businessLabel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void b(int state) {
    }
}
