/*
 * A Runnable that creates, sizes, places and loads one banner ad on the subcategory screen: the
 * top slot for position 0, the bottom slot otherwise. It stores the new ad view on the activity
 * and works out the width in dp, from the live window on API 30 and later or from display metrics
 * before that. It then replaces the slot container's contents with the view and loads it with a
 * collapsible or a plain request, chosen by a remote config flag. It creates views, so it belongs
 * on the main thread.
 */
package app.translate;

import all.language.translator.hub.englishtokonkanitranslator.R;
import all.language.translator.hub.englishtokonkanitranslator.SubcategoryActivity;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import kotlin.jvm.internal.Intrinsics;

public final class SubcategoryBannerSetup implements Runnable {
    /**
     * 0 picks the top banner. Every other value, negative or large, picks the bottom one.
     */
    public final int position;
    public final SubcategoryActivity activity;

    public SubcategoryBannerSetup(SubcategoryActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.position;

        SubcategoryActivity activityVar = this.activity;

        // Arrow-form cases do not fall through, so the top branch ends without a return and never
        // runs the bottom branch.
        switch (i) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(activityVar, "this$0");
                (activityVar.topAdView = new e2.f_2(activityVar)).setAdUnitId(activityVar.getResources().getString(R.string.admob_banner));

                // topAdView now holds a newly built view with the banner unit id from string
                // resources. Any earlier reference is dropped.
                e2.h_2 adLifecycleHandler2 = activityVar.topAdView;
                Intrinsics.checkNotNull(adLifecycleHandler2);

                DisplayMetrics displayMetrics = activityVar.getResources().getDisplayMetrics();

                // The display pixel width is the fallback. On API 30 and newer it is overwritten
                // with the width of the current window bounds.
                int width = displayMetrics.widthPixels;

                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = activityVar.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    width = currentWindowMetrics.getBounds().width();
                }

                // Dividing pixels by density gives dp, truncated. For example, 720 px at density
                // 2.0 gives 360.
                adLifecycleHandler2.setAdSize(e2.e_2.a(activityVar, (int) (width / displayMetrics.density)));

                ViewGroup viewGroup = activityVar.topAdContainer;
                // The helper throws UninitializedPropertyAccessException while the container is
                // unset. The throw null after it is never reached.
                if (viewGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                // Clearing the container before adding keeps a single banner in the slot across
                // repeated runs.
                viewGroup.removeAllViews();

                ViewGroup viewGroup2 = activityVar.topAdContainer;
                if (viewGroup2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                viewGroup2.addView(activityVar.topAdView);

                // "come" in any letter case selects the collapsible request. Any other value goes
                // to the else branch.
                if (activityVar.remoteConfig.getString("app_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                    // The collapsible request carries the extra key "collapsible" with the value
                    // "top" for this slot.
                    U0.j_2 builder = X2.J_2.g(X2.J_2.j("collapsible", "top"));

                    e2.d_2 adRequestHolder = new e2.d_2(builder);

                    e2.h_2 adLifecycleHandler3 = activityVar.topAdView;
                    Intrinsics.checkNotNull(adLifecycleHandler3);

                    adLifecycleHandler3.b(adRequestHolder);
                } else {
                    // The plain request passes the same constant that the other banner setups use.
                    U0.j_2 builder = new U0.j_2(27);

                    e2.d_2 adRequestHolder2 = new e2.d_2(builder);

                    e2.h_2 adLifecycleHandler4 = activityVar.topAdView;
                    Intrinsics.checkNotNull(adLifecycleHandler4);

                    adLifecycleHandler4.b(adRequestHolder2);
                }
            }
            // The bottom path mirrors the top: a new bottomAdView, the width in dp, the
            // bottomAdContainer swap, and the bottom banner flag.
            default -> {
                Intrinsics.checkNotNullParameter(activityVar, "this$0");
                (activityVar.bottomAdView = new e2.f_2(activityVar)).setAdUnitId(activityVar.getResources().getString(R.string.admob_banner));
                e2.h_2 adLifecycleHandler6 = activityVar.bottomAdView;
                Intrinsics.checkNotNull(adLifecycleHandler6);

                DisplayMetrics displayMetrics2 = activityVar.getResources().getDisplayMetrics();

                int width2 = displayMetrics2.widthPixels;

                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics2 = activityVar.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics2, "getCurrentWindowMetrics(...)");
                    width2 = currentWindowMetrics2.getBounds().width();
                }

                adLifecycleHandler6.setAdSize(e2.e_2.a(activityVar, (int) (width2 / displayMetrics2.density)));
                ViewGroup viewGroup3 = activityVar.bottomAdContainer;
                if (viewGroup3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                    throw null;
                }
                viewGroup3.removeAllViews();
                ViewGroup viewGroup4 = activityVar.bottomAdContainer;
                if (viewGroup4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                    throw null;
                }
                viewGroup4.addView(activityVar.bottomAdView);

                if (activityVar.remoteConfig.getString("app_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
                    // Here the collapsible extra is "bottom".
                    U0.j_2 builder2 = X2.J_2.g(X2.J_2.j("collapsible", "bottom"));

                    e2.d_2 adRequestHolder3 = new e2.d_2(builder2);

                    e2.h_2 adLifecycleHandler7 = activityVar.bottomAdView;
                    Intrinsics.checkNotNull(adLifecycleHandler7);

                    adLifecycleHandler7.b(adRequestHolder3);
                    // This return skips the plain load below, so the view is loaded only once.
                    return;
                }

                U0.j_2 builder3 = new U0.j_2(27);

                e2.d_2 adRequestHolder4 = new e2.d_2(builder3);

                e2.h_2 adLifecycleHandler8 = activityVar.bottomAdView;
                Intrinsics.checkNotNull(adLifecycleHandler8);

                adLifecycleHandler8.b(adRequestHolder4);
            }
        }
    }
}
