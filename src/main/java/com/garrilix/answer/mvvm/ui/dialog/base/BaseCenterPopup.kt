package com.garrilix.answer.mvvm.ui.dialog.base

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.FrameLayout
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.ad.msdk.presenter.RewardVideo
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.event.AnswerSignEvent
import com.lxj.xpopup.core.CenterPopupView
import org.greenrobot.eventbus.EventBus

/** The answer module's centred popups: shown over [activity], with a banner at the bottom. */
@SuppressLint("ViewConstructor")
open class BaseCenterPopup(private val activity: Activity) : CenterPopupView(activity) {

    /** Whether the popup is not on screen. */
    val isDestroyedOrDismissed: Boolean get() = !isShow

    /** Shows the banner [param] names in [layout], when [param] asks for one. */
    fun showBottomAd(layout: FrameLayout?, param: BottomADParam) {
        if (!param.show) return
        AdPresenter(activity).apply {
            loadBottomAd(1, param.name)
            showBottomAd(layout, activity)
        }
    }

    /** Plays the reward video [param] names; once it is watched, an [AnswerSignEvent] tells its type and position. */
    fun showRewardVideo(param: RewardVideoParam) {
        RewardVideo.show(activity) { EventBus.getDefault().post(AnswerSignEvent(param.type, param.position)) }
    }
}
