package app.status.ui;

import android.view.View;

/**
 * Hands the styled text of the tapped fancy text row to the adapter's row listener.
 */
public final class TextRowClickListener implements View.OnClickListener {
    public final FancyTextAdapter adapter;
    public final FancyTextAdapter.TextRowHolder holder;

    public TextRowClickListener(FancyTextAdapter adapter, FancyTextAdapter.TextRowHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onRowClick(adapter.items.get(holder.getAdapterPosition()).getText());
    }
}
