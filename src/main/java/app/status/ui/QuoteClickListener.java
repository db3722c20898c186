/*
 * Handles a click on a quote row by asking the shared ad manager to show an ad. QuoteCallback then
 * opens the quote list when the ad completes, using the position stored at bind time.
 */
package app.status.ui;

import android.view.View;

import app.ads.AdLoadingManager;

/////////// ---------- QUOTE CLICK LISTENER ----------- ///////////
public class QuoteClickListener implements View.OnClickListener {
    public final QuotesAdapter.QuoteViewHolder holder;
    public final int position;

    public QuoteClickListener(QuotesAdapter.QuoteViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AdLoadingManager.getInstance().showAd(holder.adapter.activity, new QuoteCallback(this, position));
    }
}
