package app.translate;

import all.language.translator.hub.englishtokonkanitranslator.LearnAlphabetActivity;

/** The alphabet screen's name for {@link BannerLoadRunnable}. */
public class AdLoadRunnable extends BannerLoadRunnable {
    /**
     * Both arguments are passed on unchanged.
     */
    public AdLoadRunnable(LearnAlphabetActivity activity, int position) {
        super(activity, position);
    }
}
