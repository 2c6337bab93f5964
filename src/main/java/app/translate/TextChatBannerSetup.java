/*
 * A Runnable that builds and loads one banner ad for the text chat screen: position 0 fills the
 * top slot and any other value fills the bottom slot. Each run puts a new ad view on the activity,
 * sizes it to the window width in dp, makes it the only child of the slot's container, and
 * requests an ad. The request adds a collapsible extra only when a remote config flag equals
 * "come", ignoring case. It touches views, so it must run on the main thread.
 */
package app.translate;

import all.language.translator.hub.englishtokonkanitranslator.R;
import all.language.translator.hub.englishtokonkanitranslator.TextChatTranslateActivity;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import kotlin.jvm.internal.Intrinsics;

public final class TextChatBannerSetup implements Runnable {
    /**
     * Only 0 is special. Any other value builds the bottom banner.
     */
    public final int position;
    public final TextChatTranslateActivity activity;

    public TextChatBannerSetup(TextChatTranslateActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = position;
        TextChatTranslateActivity activityVar = activity;

        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activityVar, "this$0");
                (activityVar.topAdView = new e2.f_2(activityVar)).setAdUnitId(activityVar.getResources().getString(R.string.admob_banner));
                // topAdView was reassigned just above to a fresh view using the banner unit id
                // resource.
                e2.h_2 adView2 = activityVar.topAdView;
                Intrinsics.checkNotNull(adView2);
                DisplayMetrics displayMetrics = activityVar.getResources().getDisplayMetrics();
                // The display width in pixels is used unless API 30 or newer, where the current
                // window bounds replace it.
                int width = displayMetrics.widthPixels;
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = activityVar.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    width = currentWindowMetrics.getBounds().width();
                }
                // The width is converted to dp and truncated. For example, 1440 px at density 3.5
                // gives 411.43, which becomes 411, and that value is handed to e2.e_2.a with the
                // activity.
                adView2.setAdSize(e2.e_2.a(activityVar, (int) (width / displayMetrics.density)));
                ViewGroup viewGroup = activityVar.adtopviewcontainer;
                // An unset container makes the Kotlin helper throw
                // UninitializedPropertyAccessException naming the property.
                if (viewGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                // Existing children are removed first so repeated runs do not stack banners.
                viewGroup.removeAllViews();
                ViewGroup viewGroup2 = activityVar.adtopviewcontainer;
                if (viewGroup2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                viewGroup2.addView(activityVar.topAdView);
                // A case-insensitive match on "come" selects the collapsible request. Anything
                // else falls through to the plain one.
                if (activityVar.remoteConfig.getString("app_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                    // The extra "collapsible" is set to "top" for the top slot.
                    U0.j_2 builder = X2.J_2.g(X2.J_2.j("collapsible", "top"));

                    e2.d_2 adRequestHolder = new e2.d_2(builder);
                    e2.h_2 adView3 = activityVar.topAdView;
                    Intrinsics.checkNotNull(adView3);
                    adView3.b(adRequestHolder);
                    // This return stops the plain request from loading the same view a second
                    // time.
                    return;
                }
                e2.d_2 adRequestHolder2 = new e2.d_2(new U0.j_2(27));
                e2.h_2 adView4 = activityVar.topAdView;
                Intrinsics.checkNotNull(adView4);
                adView4.b(adRequestHolder2);
                return;

            // Every non-zero position repeats the steps with bottomAdView, adContainerView and the
            // bottom banner flag.
            default:
                Intrinsics.checkNotNullParameter(activityVar, "this$0");
                (activityVar.bottomAdView = new e2.f_2(activityVar)).setAdUnitId(activityVar.getResources().getString(R.string.admob_banner));
                e2.h_2 adView6 = activityVar.bottomAdView;
                Intrinsics.checkNotNull(adView6);
                DisplayMetrics displayMetrics2 = activityVar.getResources().getDisplayMetrics();
                int width2 = displayMetrics2.widthPixels;
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics2 = activityVar.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics2, "getCurrentWindowMetrics(...)");
                    width2 = currentWindowMetrics2.getBounds().width();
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
                    // The bottom slot uses "bottom" as the collapsible value.
                    U0.j_2 builder2 = X2.J_2.g(X2.J_2.j("collapsible", "bottom"));

                    e2.d_2 adRequestHolder3 = new e2.d_2(builder2);
                    e2.h_2 adView7 = activityVar.bottomAdView;
                    Intrinsics.checkNotNull(adView7);
                    adView7.b(adRequestHolder3);
                    return;
                }
                // Without the flag, the plain request is built the same way as in the top branch.
                e2.d_2 adRequestHolder4 = new e2.d_2(new U0.j_2(27));
                e2.h_2 adView8 = activityVar.bottomAdView;
                Intrinsics.checkNotNull(adView8);
                adView8.b(adRequestHolder4);
        }
    }
}
