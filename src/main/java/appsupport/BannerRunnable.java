package appsupport;

import all.language.translator.hub.englishtokonkanitranslator.MainActivity;

import app.translate.BannerLoadRunnable;

/** The home screen's name for {@link BannerLoadRunnable}. */
public class BannerRunnable extends BannerLoadRunnable {
    /**
     * Only narrows the activity to MainActivity; all behaviour is BannerLoadRunnable's.
     */
    public BannerRunnable(MainActivity activity, int position) {
        super(activity, position);
    }
}
