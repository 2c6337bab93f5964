/*
 * Click handler for the previous and next buttons of the text details screen. Direction 0 moves
 * currentIndex back and any other value moves it forward. The shown item is refreshed only when
 * the move stays in range, and the navigation buttons are always refreshed.
 */
package app.translate;

import all.language.translator.hub.englishtokonkanitranslator.TextDetailsActivity;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TextDetailsNavListener implements View.OnClickListener {
    public final int direction;
    public final TextDetailsActivity activity;

    public TextDetailsNavListener(TextDetailsActivity activity, int direction) {
        this.direction = direction;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = direction;
        TextDetailsActivity activityVar = activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activityVar, "this$0");
                int index = activityVar.currentIndex;
                // At index 0 the index stays put and only the buttons are refreshed.
                if (index > 0) {
                    activityVar.currentIndex = index - 1;
                    activityVar.showCurrentItem();
                }
                activityVar.updateNavigationButtons();
                return;
            default:
                Intrinsics.checkNotNullParameter(activityVar, "this$0");
                // The upper bound is the last index of TranslationState.items. With 5 items, index
                // 4 stops forward moves. With an empty list the bound is -1, so no move happens.
                if (activityVar.currentIndex < TranslationState.items.size() - 1) {
                    activityVar.currentIndex++;
                    activityVar.showCurrentItem();
                }
                activityVar.updateNavigationButtons();
        }
    }
}
