package ui;

import android.content.res.Resources;

/** Stand-in for the screen that shows a loading label: its resources. */
public class LoadingScreen {
    public final Resources resources;

    public LoadingScreen(Resources resources) {
        this.resources = resources;
    }
}
