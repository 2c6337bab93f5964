package app.translate;

import android.view.View;

/**
 * Row holder that keeps its adapter for use by the row's actions.
 */
public final class ItemViewHolder extends F0.m0_2 {
    public ItemViewHolder(BoxAdapter boxAdapter, View view) {
        super(view);
        this.adapter = boxAdapter;
    }

    public final BoxAdapter adapter;
}
