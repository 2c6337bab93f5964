package ads;

import android.content.Context;

/** Stand-in: another name of the banner {@link AdView}. */
public class AdViewHolder extends AdView {
    public AdViewHolder(Context context) {
        super(context);
    }
}
