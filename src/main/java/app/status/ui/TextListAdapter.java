/*
 * Shows an array of strings in a RecyclerView, each row an editable text field with copy and share
 * buttons. onCreateViewHolder inflates the item_selected_text layout into a TextHolder.
 * onBindViewHolder puts the string at that position into the field and attaches click listeners
 * that carry the holder and position. The row count is the array length, so an empty array shows
 * no rows.
 */
package app.status.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerio.fmstatussaver.R;

public class TextListAdapter extends RecyclerView.Adapter {

    /**
     * Used to get the LayoutInflater for new rows.
     */
    public Context context;
    /**
     * Rows index this array directly by adapter position.
     */
    public String[] items;

    public TextListAdapter(Context ctx, String type, String[] texts) {
        context = ctx;
        items = texts;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextHolder(LayoutInflater.from(context).inflate(R.layout.item_selected_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextHolder) holder).textField.setText(items[position]);
        ((TextHolder) holder).copyButton.setOnClickListener(new VideoOpenClickListener((TextHolder) holder, position));
        ((TextHolder) holder).shareButton.setOnClickListener(new VideoShareClickListener((TextHolder) holder, position));
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    /**
     * An inner class, so each holder can reach its adapter and the items array.
     */
    public class TextHolder extends RecyclerView.ViewHolder {
        public EditText textField;
        public ImageView copyButton;
        public ImageView shareButton;
        // Owning adapter, used by the copy and share click listeners
        final TextListAdapter adapter = TextListAdapter.this;

        public TextHolder(@NonNull View itemView){
            super(itemView);
            shareButton = itemView.findViewById(R.id.itemShare);
            copyButton = itemView.findViewById(R.id.itemCopy);
            textField = itemView.findViewById(R.id.itemText);

        }

    }
}
