package com.garrilix.answer.mvvm.ui.dialog.base

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.FrameLayout
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.common.bean.qcjb.BottomADParam
import com.lxj.xpopup.core.CenterPopupView

/** The answer module's centred popups: shown over [activity], with a banner at the bottom. */
@SuppressLint("ViewConstructor")
open class BaseCenterPopup(private val activity: Activity) : CenterPopupView(activity) {

    /** Shows the banner [param] names in [layout], when [param] asks for one. */
    fun showBottomAd(layout: FrameLayout?, param: BottomADParam) {
        if (!param.show) return
        AdPresenter(activity).apply {
            loadBottomAd(1, param.name)
            showBottomAd(layout, activity)
        }
    }
}
