/*
 * Builds a banner view sized to the screen's width, puts it in the top or bottom container of
 * whichever screen runs it, and loads it with either a collapsible or a plain request. The
 * screen's remote config value chooses between the two requests. Each run stores the new banner in
 * that screen's banner field, replacing any earlier reference. Any activity other than the three
 * checked ones is cast to LearnSentenceActivity.
 */
package app.translate;

import all.language.translator.hub.englishtokonkanitranslator.LearnAlphabetActivity;
import all.language.translator.hub.englishtokonkanitranslator.LearnSentenceActivity;
import all.language.translator.hub.englishtokonkanitranslator.MainActivity;
import all.language.translator.hub.englishtokonkanitranslator.R;
import all.language.translator.hub.englishtokonkanitranslator.TextHistoryListActivity;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import ads.AdRequest;
import ads.AdViewHolder;

import requests.AdRequestBuilder;

/**
 * Builds and loads the banner of the home, history and lesson screens, as the subcategory screen's
 * {@link SubcategoryBannerSetup} does: position 0 is the top banner, anything else the bottom one.
 * The remote tag app_topbanner_tapdown_tag / app_bottombanner_tapdown_tag "come" (any case) asks
 * for a collapsible banner.
 */
public class BannerLoadRunnable implements Runnable {
    public final Activity activity;
    public final int position;

    public BannerLoadRunnable(Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        // Only position 0 means top; every other value, negatives included, gives the bottom
        // banner.
        boolean top = position == 0;
        AdViewHolder banner = new AdViewHolder(activity);
        banner.setAdUnitId(activity.getResources().getString(R.string.admob_banner));
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        // On API 30 and up the width is taken from the window's current bounds instead of the
        // display metrics.
        if (Build.VERSION.SDK_INT >= 30) {
            width = activity.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }
        // The pixel width is divided by density to get dp and truncated by the cast; for example,
        // 1080 px at density 2.75 gives 392.7, so 392 is passed.
        banner.setAdSize(e2.e_2.a(activity, (int) (width / metrics.density)));
        String tapdownKey = top ? "app_topbanner_tapdown_tag" : "app_bottombanner_tapdown_tag";
        ViewGroup container;
        String tapdown;
        // Every branch picks the container for the side and stores the banner in the matching
        // field of that screen.
        if (activity instanceof MainActivity a) {
            container = top ? a.topAdContainer : a.bottomAdContainer;
            if (top) a.topAdView = banner; else a.bottomAdView = banner;
            tapdown = a.remoteConfig.getString(tapdownKey);
        } else if (activity instanceof TextHistoryListActivity a) {
            container = top ? a.adTopContainer : a.adBottomContainer;
            if (top) a.topBannerAd = banner; else a.bottomBannerAd = banner;
            tapdown = a.remoteConfig.getString(tapdownKey);
        } else if (activity instanceof LearnAlphabetActivity a) {
            container = top ? a.topAdContainer : a.bottomAdContainer;
            if (top) a.topAdView = banner; else a.bottomAdView = banner;
            tapdown = a.remoteConfig.getString(tapdownKey);
        } else {
            // An activity of any other type makes this cast throw ClassCastException.
            LearnSentenceActivity a = (LearnSentenceActivity) activity;
            container = top ? a.topAdContainer : a.bottomAdContainer;
            if (top) a.topAdView = banner; else a.bottomAdView = banner;
            tapdown = a.remoteConfig.getString(tapdownKey);
        }
        // Clearing first means the container holds only the new banner; without it, a second run
        // would stack two banners.
        container.removeAllViews();
        container.addView(banner);
        // "Come" or "COME" also match; any other value, including an empty one, takes the plain
        // request.
        if (tapdown.equalsIgnoreCase("come")) {
            banner.loadAd(new AdRequest(X2.J_2.g(X2.J_2.j("collapsible", top ? "top" : "bottom"))));
        } else {
            banner.loadAd(new AdRequest(new AdRequestBuilder(27)));
        }
    }
}
