/*
 * Renders a loaded native ad into the placeholder frame inside the given container view. The
 * ad_unified layout is inflated as a NativeAdView and filled by
 * TextHistoryListActivity.populateNativeAdView. The view then replaces whatever the frame held
 * before.
 */
package app.translate

import adlisteners.NativeAdCallback
import all.language.translator.hub.englishtokonkanitranslator.R
import all.language.translator.hub.englishtokonkanitranslator.TextHistoryListActivity
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.sb

open class NativeAdLoadedListener(
    private val container: View,
    private val activity: Activity,
    private val index: Int
) : NativeAdCallback {
    override fun onNativeAdLoaded(nativeAd: sb) {
        if (index == 0) {
            // Throws if the container has no fl_adplaceholder view.
            val adFrame = container.findViewById<FrameLayout>(R.id.fl_adplaceholder)!!
            val adView = activity.layoutInflater.inflate(R.layout.ad_unified, null) as NativeAdView
            TextHistoryListActivity.populateNativeAdView(nativeAd, adView)
            // Clearing the frame first keeps only one ad in it when the callback runs again for
            // the same container.
            adFrame.removeAllViews()
            adFrame.addView(adView)
        } else {
            val adFrame = container.findViewById<FrameLayout>(R.id.fl_adplaceholder)!!
            val adView = activity.layoutInflater.inflate(R.layout.ad_unified, null) as NativeAdView
            TextHistoryListActivity.populateNativeAdView(nativeAd, adView)
            adFrame.removeAllViews()
            adFrame.addView(adView)
        }
    }

}
