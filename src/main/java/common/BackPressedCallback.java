package common;

import all.language.translator.hub.englishtokonkanitranslator.LearnAlphabetActivity;
import all.language.translator.hub.englishtokonkanitranslator.LearnSentenceActivity;
import all.language.translator.hub.englishtokonkanitranslator.MainActivity;
import all.language.translator.hub.englishtokonkanitranslator.SubcategoryActivity;
import all.language.translator.hub.englishtokonkanitranslator.TextHistoryListActivity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

/**
 * The screens' back press: the home screen asks to exit, the privacy page closes, and the other
 * screens go up as their up arrow does (the home or sentence screen, then one ad counter step).
 * The index is the one each screen passes.
 */
public class BackPressedCallback extends OnBackPressedCallback {
    public final Object owner;
    public final int index;

    public BackPressedCallback(Object owner, int index) {
        // Passing true enables the callback at once, so it handles back presses from registration
        // on.
        super(true);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void handleOnBackPressed() {
        // Each case casts owner to the screen that passes that index, and a mismatch throws
        // ClassCastException. Any index other than 4 to 8 goes to the history list's branch.
        switch (index) {
            case 4:
                up(MainActivity.class);
                ((LearnAlphabetActivity) owner).updateAdCounterAndShowAd();
                break;
            case 5:
                up(MainActivity.class);
                ((LearnSentenceActivity) owner).updateAdCounterAndShowAd();
                break;
            case 6:
                MainActivity.showExitDialog((MainActivity) owner);
                break;
            case 7:
                ((Activity) owner).finish();
                break;
            case 8:
                up(LearnSentenceActivity.class);
                ((SubcategoryActivity) owner).handleAdCounter();
                break;
            default:
                up(MainActivity.class);
                ((TextHistoryListActivity) owner).handleAdCounter();
                break;
        }
    }

    private void up(Class<?> target) {
        Activity activity = (Activity) owner;
        // CLEAR_TOP closes the screens above an existing instance of target instead of stacking a
        // new copy.
        activity.startActivity(new Intent(activity, target).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
