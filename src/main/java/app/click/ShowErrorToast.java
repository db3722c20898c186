/*
 * Runnable that shows a short toast with a fixed error message, using the activity of the
 * SplitProgressListener it holds as context.
 */
package app.click;

import android.widget.Toast;

import com.nornerio.fmstatussaver.SplitProgressListener;

public final class ShowErrorToast implements Runnable {
    public final SplitProgressListener owner;

    public ShowErrorToast(SplitProgressListener callback) {

        this.owner = callback;
    }

    @Override
    public final void run() {
        // Toasts need a thread with a Looper, so this should run on the main thread.
        Toast.makeText(this.owner.activity, "Something thing went wrong, Please try later.", Toast.LENGTH_SHORT).show();
    }
}
