package app.status.ui;

import android.content.Intent;

import com.nornerio.fmstatussaver.SelectedQuotesActivity;

import app.ads.AdLoadingManager;

/**
 * Opens the selected-quotes screen once the ad step completes.
 */
public final class QuoteCallback implements AdLoadingManager.AdCompleteListener {
    public final QuoteClickListener owner;
    public final int position;

    public QuoteCallback(QuoteClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onComplete(String unit_id) {
        QuoteClickListener os = owner;
        int pos = position;
        // The quote's id travels as "res". The adapter also uses that id as the image resource.
        os.holder.adapter.activity.startActivity(
                new Intent(os.holder.adapter.activity, SelectedQuotesActivity.class)
                        .putExtra("res", os.holder.adapter.quotes.get(pos).id)
                        .putExtra("pos", pos)
                        .putExtra("title", os.holder.adapter.quotes.get(pos).name));
    }
}
