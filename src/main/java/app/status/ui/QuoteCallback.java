/*
 * Opens SelectedQuotesActivity for the clicked quote once the ad manager completes, passing the
 * quote's id as "res", its position as "pos" and its name as "title".
 */
package app.status.ui;

import android.content.Intent;

import com.nornerio.fmstatussaver.SelectedQuotesActivity;

import app.ads.AdLoadingManager;

public final class QuoteCallback implements AdLoadingManager.AdCompleteListener {
    public final QuoteClickListener owner;
    public final int position;

    public QuoteCallback(QuoteClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onComplete(String unit_id) {
        // Reaches the adapter through the holder, so it reads the list as it stands when the ad
        // finishes, not when the row was clicked.
        owner.holder.adapter.activity.startActivity(
                new Intent(owner.holder.adapter.activity, SelectedQuotesActivity.class)
                        .putExtra("res", owner.holder.adapter.quotes.get(position).id)
                        .putExtra("pos", position)
                        .putExtra("title", owner.holder.adapter.quotes.get(position).name));
    }
}
