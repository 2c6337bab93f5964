/*
 * Moves the alphabet screen's currentIndex one card back or forward and redraws it, keeping the
 * index between 0 and cards.size() - 1.
 */
package app.translate;

import all.language.translator.hub.englishtokonkanitranslator.LearnAlphabetActivity;

import android.view.View;

/** The alphabet screen's previous (index 0) and next (index 1) buttons; they stop at either end. */
public final class NavigationClickListener implements View.OnClickListener {
    public final LearnAlphabetActivity activity;
    public final int index;

    public NavigationClickListener(LearnAlphabetActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Previous does nothing at the first card and next does nothing at the last. With no cards
        // neither moves, and any index other than 0 or 1 does nothing.
        if (index == 0 && activity.currentIndex > 0) {
            activity.currentIndex--;
            activity.showCurrentCard();
        } else if (index == 1 && activity.currentIndex < activity.cards.size() - 1) {
            activity.currentIndex++;
            activity.showCurrentCard();
        }
    }
}
