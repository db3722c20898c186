/*
 * Keeps the two status tabs in step with the ViewPager: on page selection it shows one icon and
 * one label and hides the other pair.
 */
package app.click;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.nornerio.fmstatussaver.foos_StatusSaver_Activity;

public class StatusPageChangeListener implements ViewPager.OnPageChangeListener {

    public final foos_StatusSaver_Activity activity;

    public StatusPageChangeListener(foos_StatusSaver_Activity activity) {

        this.activity = activity;
    }

    /**
     * Scroll callbacks are empty; only a completed page selection changes the tab views.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int pixelOffset) {
    }

    // Swaps the tab icons and labels for the selected page.
    @Override
    public void onPageSelected(int position) {
        // Page 1 shows NotBusinessLabel and BusinessIcon and hides the other two; page 0 does the
        // reverse. Any other position leaves all four views unchanged.
        if (position == 1) {
            activity.NotBusinessLabel.setVisibility(View.VISIBLE);
            activity.NotBusinessIcon.setVisibility(View.GONE);
            activity.BusinessIcon.setVisibility(View.VISIBLE);
            activity.BusinessLabel.setVisibility(View.GONE);
        } else if (position == 0) {
            activity.NotBusinessLabel.setVisibility(View.GONE);
            activity.NotBusinessIcon.setVisibility(View.VISIBLE);
            activity.BusinessIcon.setVisibility(View.GONE);
            activity.BusinessLabel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
