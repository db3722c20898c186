/*
 * Click listener with an empty onClick, so setting it on a view makes taps on that view do
 * nothing.
 */
package app.click;

import android.view.View;

import com.nornerio.fmstatussaver.foos_Dashboard_Activity;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(foos_Dashboard_Activity foos_dashboard_activity) {
    }

    @Override
    public void onClick(View v) {
    }
}
