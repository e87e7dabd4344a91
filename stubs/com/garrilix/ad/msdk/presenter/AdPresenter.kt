// Stand-in for the mediation ad SDK's banner presenter, which is an ad service: it "loads" an ad
// for a slot and shows a plain placeholder in the given container.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class AdPresenter(private val activity: Activity) {

    private var slot: String? = null

    fun loadBottomAd(type: Int, id: String?) {
        slot = id
    }

    fun showBottomAd(layout: FrameLayout?, activity: Activity) {
        layout ?: return
        layout.removeAllViews()
        layout.addView(TextView(activity).apply {
            text = "广告 ${slot ?: ""}"
            gravity = Gravity.CENTER
        })
    }
}
