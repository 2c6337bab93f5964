package app.translate;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import all.language.translator.hub.englishtokonkanitranslator.R;

/**
 * A list of texts (the sentence categories, or the subcategories of one); a tap hands the row's
 * text to the click handler. The int is the list's index (0 categories, 2 subcategories) and
 * changes nothing here.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    public final ArrayList<String> items;
    public final Function1<String, Unit> clickHandler;

    public CategoryAdapter(ArrayList<String> items, Function1<String, Unit> clickHandler, int index) {
        this.items = items;
        this.clickHandler = clickHandler;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView view) {
            super(view);
            text = view;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // item_text's root must be a TextView; any other root fails this cast.
        return new Holder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String text = items.get(position);
        holder.text.setText(text);
        // The lambda captures this row's text, so each bind replaces a recycled holder's listener
        // and a tap never reports an older row's text.
        holder.itemView.setOnClickListener(view -> clickHandler.invoke(text));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
