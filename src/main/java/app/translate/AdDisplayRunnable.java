package app.translate;

import all.language.translator.hub.englishtokonkanitranslator.LearnSentenceActivity;

/** The sentence screen's name for {@link BannerLoadRunnable}. */
public class AdDisplayRunnable extends BannerLoadRunnable {
    /**
     * Both arguments are passed on unchanged.
     */
    public AdDisplayRunnable(LearnSentenceActivity activity, int position) {
        super(activity, position);
    }
}
