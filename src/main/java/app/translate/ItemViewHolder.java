/*
 * A RecyclerView row holder that passes the row view to its base class and keeps the given
 * BoxAdapter in a field.
 */
package app.translate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(BoxAdapter boxAdapter, View view) {
        super(view);
        this.adapter = boxAdapter;
    }

    public final BoxAdapter adapter;
}
