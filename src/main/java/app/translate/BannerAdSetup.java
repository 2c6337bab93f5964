/*
 * A Runnable that builds and loads one banner ad for the voice chat activity: the top slot when
 * position is 0, the bottom slot for any other value. Each run creates a new ad view and stores it
 * on the activity. It sizes the view to the current window width in dp, puts it in the matching
 * container, and loads it with a request whose form depends on a remote config flag. It creates
 * views and edits the layout, so it must run on the main thread.
 */
package app.translate;

import all.language.translator.hub.englishtokonkanitranslator.AIVoiceChatTranslateActivity;
import all.language.translator.hub.englishtokonkanitranslator.R;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdSetup implements Runnable {
    /**
     * 0 selects the top banner path. Every other value, including negatives, takes the bottom
     * path.
     */
    public final int position;
    public final AIVoiceChatTranslateActivity activity;

    public BannerAdSetup(AIVoiceChatTranslateActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = position;
        AIVoiceChatTranslateActivity activityVar = activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activityVar, "this$0");
                (activityVar.topAdView = new e2.f_2(activityVar)).setAdUnitId(activityVar.getResources().getString(R.string.admob_banner));
                // topAdView was just replaced by a new view whose unit id comes from string
                // resources. The null check covers the Kotlin nullable field.
                e2.h_2 adView2 = activityVar.topAdView;
                Intrinsics.checkNotNull(adView2);
                DisplayMetrics displayMetrics = activityVar.getResources().getDisplayMetrics();
                int width;
                // From API 30 the width is taken from the current window's bounds. Older versions
                // fall back to the display's pixel width.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = activityVar.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    width = currentWindowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                // Pixel width divided by density gives dp, truncated to an int. For example, 1080
                // px at density 2.625 gives 411.43, which becomes 411. That value is passed with
                // the activity to e2.e_2.a to get the size.
                adView2.setAdSize(e2.e_2.a(activityVar, (int) (width / displayMetrics.density)));
                ViewGroup viewGroup = activityVar.adtopviewcontainer;
                // If the container has not been assigned yet, the Kotlin helper throws
                // UninitializedPropertyAccessException. The throw null after it is never reached.
                if (viewGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                // Removing the old views first keeps only the newly built banner in the container
                // when this runs more than once.
                viewGroup.removeAllViews();
                ViewGroup viewGroup2 = activityVar.adtopviewcontainer;
                if (viewGroup2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                viewGroup2.addView(activityVar.topAdView);
                // The match ignores case, so "come", "COME" or "Come" all select the request built
                // with the extra "collapsible" set to "top". Any other value uses the plain
                // request below.
                if (activityVar.remoteConfig.getString("app_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                    U0.j_2 builder2 = X2.J_2.g(X2.J_2.j("collapsible", "top"));

                    e2.d_2 adRequestHolder2 = new e2.d_2(builder2);
                    e2.h_2 adView3 = activityVar.topAdView;
                    Intrinsics.checkNotNull(adView3);
                    adView3.b(adRequestHolder2);
                    // Returning here skips the plain load below, so the view is loaded once per
                    // run.
                    return;
                }
                e2.d_2 adRequestHolder3 = new e2.d_2(new U0.j_2(27));
                e2.h_2 adView4 = activityVar.topAdView;
                Intrinsics.checkNotNull(adView4);
                adView4.b(adRequestHolder3);
                return;
            // The bottom slot follows the same steps, writing bottomAdView, filling
            // adContainerView and reading the bottom banner flag, whose extra is "bottom".
            default:
                Intrinsics.checkNotNullParameter(activityVar, "this$0");
                (activityVar.bottomAdView = new e2.f_2(activityVar)).setAdUnitId(activityVar.getResources().getString(R.string.admob_banner));
                e2.h_2 adView6 = activityVar.bottomAdView;
                Intrinsics.checkNotNull(adView6);
                DisplayMetrics displayMetrics2 = activityVar.getResources().getDisplayMetrics();
                int width2;
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics2 = activityVar.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics2, "getCurrentWindowMetrics(...)");
                    width2 = currentWindowMetrics2.getBounds().width();
                } else {
                    width2 = displayMetrics2.widthPixels;
                }
                adView6.setAdSize(e2.e_2.a(activityVar, (int) (width2 / displayMetrics2.density)));
                ViewGroup viewGroup3 = activityVar.adContainerView;
                if (viewGroup3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                viewGroup3.removeAllViews();
                ViewGroup viewGroup4 = activityVar.adContainerView;
                if (viewGroup4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                viewGroup4.addView(activityVar.bottomAdView);
                if (activityVar.remoteConfig.getString("app_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
                    U0.j_2 builder4 = X2.J_2.g(X2.J_2.j("collapsible", "bottom"));

                    e2.d_2 adRequestHolder4 = new e2.d_2(builder4);
                    e2.h_2 adView7 = activityVar.bottomAdView;
                    Intrinsics.checkNotNull(adView7);
                    adView7.b(adRequestHolder4);
                    return;
                }
                e2.d_2 adRequestHolder5 = new e2.d_2(new U0.j_2(27));
                e2.h_2 adView8 = activityVar.bottomAdView;
                Intrinsics.checkNotNull(adView8);
                adView8.b(adRequestHolder5);
                return;
        }
    }
}
