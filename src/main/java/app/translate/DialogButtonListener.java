package app.translate;

import android.app.Activity;
import android.content.DialogInterface;

import all.language.translator.hub.englishtokonkanitranslator.MainActivity;

/**
 * The exit dialogs' buttons. On the home screen index 0 is Exit and 1 is Cancel; on the history
 * screen index 1 is Exit and 2 is Cancel. Exit closes the app's screens, Cancel closes the dialog.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int index;

    public DialogButtonListener(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Exit is index 0 on the home screen and 1 on every other screen; every other index
        // cancels.
        boolean exit = activity instanceof MainActivity ? index == 0 : index == 1;
        if (exit) {
            // finishAffinity also finishes the screens below this one in the task, not just this
            // one.
            activity.finishAffinity();
        } else {
            dialog.cancel();
        }
    }
}
