package app.translate;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.function.IntConsumer;

import all.language.translator.hub.englishtokonkanitranslator.R;

/**
 * The AI chat screens' message list: one bubble a message, the user's on the right, each with a
 * Translate button. Messages are only appended or replaced, so an index stays the same message.
 */
public final class BoxAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final ArrayList<TranslationResult> messages = new ArrayList<>();
    /** Each message's text as it was added: what a translation starts from, also after a replacement. */
    public final ArrayList<String> originals = new ArrayList<>();
    public final IntConsumer onTranslate;

    public BoxAdapter(IntConsumer onTranslate) {
        this.onTranslate = onTranslate;
    }

    /**
     * The new message is never pending, and its text is kept as the original that later
     * translations start from.
     */
    public void add(String text, boolean isUser) {
        messages.add(new TranslationResult(text, isUser, false));
        originals.add(text);
        notifyItemInserted(messages.size() - 1);
    }

    /**
     * Only the shown message changes; originals keeps the added text, so translating again starts
     * from it, not from this replacement.
     */
    public void set(int index, TranslationResult message) {
        messages.set(index, message);
        notifyItemChanged(index);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        TranslationResult message = messages.get(position);
        ((LinearLayout) holder.itemView).setGravity(message.isUser ? Gravity.END : Gravity.START);
        TextView text = holder.itemView.findViewById(R.id.message);
        text.setText(message.text);
        text.setBackgroundColor(message.isUser ? 0xFFC8E6C9 : 0xFFE3E3E3);
        // The position is read at click time, so it stays right after inserts; it is NO_POSITION
        // (-1) if the row went away before the click.
        holder.itemView.findViewById(R.id.translate).setOnClickListener(
                v -> holder.adapter.onTranslate.accept(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
