package app.status.ui;

import android.view.View;
import android.widget.Toast;

import com.nornerio.fmstatussaver.DecorativeActivityHandler;

public class DecorativeTextClickListener implements View.OnClickListener {
    public final DecorativeTextAdapter.DecorativeViewHolder holder;
    public final int position;

    public DecorativeTextClickListener(DecorativeTextAdapter.DecorativeViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String selectedEffect = holder.adapter.items.get(position).getText();

        // Apply the selected decoration before or after the input text
        DecorativeActivityHandler decorativeActivityHandler = (DecorativeActivityHandler) holder.adapter.listener;
        // With empty input only a toast is shown, and the stored prefix and suffix stay as they
        // were.
        if (decorativeActivityHandler.activity.inputEditText.length() != 0) {
            // The prefix branch reads this field. The suffix branch reads the input field again.
            decorativeActivityHandler.activity.typedText = decorativeActivityHandler.activity.inputEditText.getText().toString();
            String inputText = decorativeActivityHandler.activity.inputEditText.getText().toString();

            // With rightSide false the choice becomes the prefix; with it true the choice becomes
            // the suffix. For example, prefix "<<", input "hi" and suffix ">>" give "<<hi>>".
            if (!decorativeActivityHandler.rightSide) {
                decorativeActivityHandler.activity.outputEditText.setText(new StringBuilder(selectedEffect).append(decorativeActivityHandler.activity.typedText).append(decorativeActivityHandler.activity.suffix).toString());
                // Stored so that a later suffix choice keeps this prefix.
                decorativeActivityHandler.activity.prefix = selectedEffect;
            } else {
                decorativeActivityHandler.activity.outputEditText.setText(decorativeActivityHandler.activity.prefix + inputText + selectedEffect);
                // Stored so that a later prefix choice keeps this suffix.
                decorativeActivityHandler.activity.suffix = selectedEffect;
            }
        } else {
            Toast.makeText(decorativeActivityHandler.activity.context, "Text is empty", Toast.LENGTH_SHORT).show();
        }
    }
}
