package listener;

import android.view.View;

/**
 * A click listener whose subclasses handle the click in onClicked.
 */
public abstract class ClickListener implements View.OnClickListener {

    public abstract void onClicked(View v);

    @Override
    public void onClick(View v) {
        onClicked(v);
    }
}
