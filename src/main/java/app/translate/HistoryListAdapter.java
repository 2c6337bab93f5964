/*
 * Binds saved history entries to rows that show the source text and its translation. Taps and long
 * presses pass the row's HistoryItem to two listener fields. The owning screen fills the list and
 * sets both listeners; the adapter only reads them.
 */
package app.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import all.language.translator.hub.englishtokonkanitranslator.R;

/** Lists the saved translations, each row with its English text and its translation. */
public final class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(HistoryItem item);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(HistoryItem item);
    }

    /**
     * Public and replaceable; after the list is swapped or changed, the adapter must be notified
     * before the RecyclerView shows the change.
     */
    public ArrayList<HistoryItem> items = new ArrayList<>();
    /**
     * Not checked for null, so a tap before this is set throws NullPointerException.
     */
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView fromText;
        final TextView toText;

        Holder(View view) {
            super(view);
            fromText = view.findViewById(R.id.history_from_text);
            toText = view.findViewById(R.id.history_to_text);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        HistoryItem item = items.get(position);
        holder.fromText.setText(item.fromText);
        holder.toText.setText(item.toText);
        // The lambda captures the item at bind time, so if the list changes and the row is not
        // rebound, a tap delivers the earlier item.
        holder.itemView.setOnClickListener(view -> itemClickListener.onItemClick(item));
        holder.itemView.setOnLongClickListener(view -> {
            itemLongClickListener.onItemLongClick(item);
            // Returning true consumes the long press, so the plain click listener does not also
            // fire for it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
