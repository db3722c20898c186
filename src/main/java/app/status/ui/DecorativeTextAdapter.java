/*
 * Shows a list of decorative strings in a RecyclerView, one TextView row per item. Each bind
 * attaches a DecorativeTextClickListener holding the row's holder and position. That listener
 * reaches back through the holder's adapter reference to read the chosen item, and casts this
 * adapter's listener field to DecorativeActivityHandler to update the screen's text.
 */
package app.status.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerio.fmstatussaver.R;

import java.util.ArrayList;

import models.DecorativeItem;

public class DecorativeTextAdapter extends RecyclerView.Adapter<DecorativeTextAdapter.DecorativeViewHolder> {
    public ArrayList<DecorativeItem> items;
    /**
     * Only read through a cast to DecorativeActivityHandler in the click listener, so clicks work
     * only when it is that type.
     */
    public DecorativeListener listener;

    public DecorativeTextAdapter(Context context, ArrayList<DecorativeItem> items, DecorativeListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DecorativeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_decorative_layout, parent, false);
        return new DecorativeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DecorativeViewHolder holder, int position) {
        // holder.adapter is this same adapter, so bind reads the same items list that the click
        // listener later reads by the stored position.
        holder.textView.setText(holder.adapter.items.get(position).getText());
        holder.itemView.setOnClickListener(new DecorativeTextClickListener(holder, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    ////////////////////////////////////////_VIEW HOLDER_////////////////////////////////

    public class DecorativeViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        // Owning adapter, used by the item click listener
        final DecorativeTextAdapter adapter = DecorativeTextAdapter.this;

        public DecorativeViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.itemText);
        }
    }


    ////////////////////////////_INTERFACE FOR CALLBACK_//////////////////////////////////

    public interface DecorativeListener {
    }
}
