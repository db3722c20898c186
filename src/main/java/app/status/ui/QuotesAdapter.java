/*
 * Shows quote categories as rows with a picture and a label. Each item's id serves both as the
 * picture's drawable resource here and as the "res" extra that QuoteCallback sends after a click,
 * so the same id drives both.
 */
package app.status.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerio.fmstatussaver.R;

import java.util.ArrayList;

import models.QuoteItem;

public class QuotesAdapter extends RecyclerView.Adapter<QuotesAdapter.QuoteViewHolder> {
    public ArrayList<QuoteItem> quotes;
    public Activity activity;

    public QuotesAdapter(Activity activity, ArrayList<QuoteItem> quotes) {
        this.activity = activity;
        this.quotes = quotes;
    }

    @NonNull
    @Override
    public QuoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_text_view, parent, false);
        return new QuoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuoteViewHolder holder, int position) {
        // Goes through holder.adapter, which is this adapter, so bind and the later click read the
        // same quotes list.
        holder.labelView.setText(holder.adapter.quotes.get(position).name);
        holder.imageView.setImageResource(holder.adapter.quotes.get(position).id);

        /* Open the selected quotes list */
        holder.itemView.setOnClickListener(new QuoteClickListener(holder, position));
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list itself, since the constructor keeps that reference rather than
        // a copy.
        return quotes.size();
    }


    public class QuoteViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView labelView;
        // Owning adapter, used by the item click listener
        final QuotesAdapter adapter = QuotesAdapter.this;

        public QuoteViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.itemText);
            labelView = itemView.findViewById(R.id.itemLabel);
        }
    }
}
