/*
 * Asks for confirmation before a downloaded status is deleted. A click builds a centered,
 * full-width dialog over a dimmed screen. Confirming dismisses it and passes the stored position
 * and that item's path to the adapter's callback, which does the deleting.
 */
package app.status.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.nornerio.fmstatussaver.R;

// Delete dialog click listener
public class DeleteDialogClickListener implements View.OnClickListener {
    public final DownloadAdapter adapter;
    public final int position;

    public DeleteDialogClickListener(DownloadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(adapter.activity);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_delete);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;

        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // 0.82 darkens the screen behind the dialog by 82 percent; 0 would leave it undimmed and 1
        // would make it fully dark.
        window.setDimAmount(0.82f);
        window.setAttributes(wlp);

        TextView okay = dialog.findViewById(R.id.ivtxt_okay);
        TextView cancel = dialog.findViewById(R.id.ivtxt_cancel);

        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The dialog is dismissed before the callback runs. The adapter's constructor does
                // not set callback, so it must be assigned before a delete is confirmed.
                adapter.callback.onDelete(position, adapter.items.get(position).path);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        try {
            // Showing a dialog for a finishing activity can throw, so it is skipped then, and any
            // other error while showing is ignored.
            if (!adapter.activity.isFinishing())
                dialog.show();
        } catch (Exception e) {
            // Ignore exceptions while showing the dialog
        }
    }
}
