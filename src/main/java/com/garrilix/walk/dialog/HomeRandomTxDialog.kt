/*
 * Full-screen popup showing a money amount with close and open buttons, a one-time finger guide
 * animation and a bottom ad. show builds the popup sized to the screen and displays it; onCreate
 * wires the buttons, which report 0 for close and 1 for open to the callback before dismissing. It
 * shares the global App.adState flag: creation clears the flag and loads the ad, dismissal sets
 * it, and showBottomAd hides the ad container while it is set.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.NonNull
import com.airbnb.lottie.LottieAnimationView
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.common.app.App
import com.garrilix.common.utils.DialogUtils
import com.garrilix.common.utils.DisplayUtils
import com.garrilix.walk.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.AppConfig

@SuppressLint("ViewConstructor")
class HomeRandomTxDialog (
    @NonNull private val activity: Activity,
    private val money: String,
    private val callback: ((Int) -> Unit)
) : FullScreenPopupView(activity) {

    /**
     * Preference key for the guide: an unset value reads as true, and tapping open writes false,
     * so the guide shows only until the first open tap.
     */
    private val guideKey = "random_dialog_guide_view_key"

    companion object {
        fun show(
            activity: Activity,
            money: String,
            callback: ((Int) -> Unit)
        ): BasePopupView {
            val builder = DialogUtils.createBuilder(activity)
            // Caps the popup at the full screen width and height.
            builder.maxWidth(DisplayUtils.getScreenWidth(activity))
            builder.maxHeight(DisplayUtils.getScreenHeight(activity))

            val dialog = HomeRandomTxDialog(
                activity,
                money,
                callback
            )
            builder.asCustom(dialog)
            dialog.show()
            return dialog
        }
    }

    private fun initAd() {
        val adLayout = findViewById<FrameLayout?>(R.id.adContainer)
        adLayout?.let { wrapper ->
            showBottomAd(wrapper, "现金天天领弹窗底部广告")
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_home_random_tx

    fun showBottomAd(layout: FrameLayout?, id: String?) {
        //去广告
        if (App.adState.isAdHidden()) {
            layout?.gone()
            return
        }

        // Each call builds a fresh presenter, requests the ad with the given id, then shows it
        // into layout.
        var bottomAdPresenter = AdPresenter(activity)
        bottomAdPresenter.loadBottomAd(1, id)
        bottomAdPresenter.showBottomAd(layout, activity)
    }
    override fun getPopupWidth(): Int = 0

    override fun getPopupHeight(): Int  = 0

    override fun onDismiss() {
        super.onDismiss()
        // Because the flag is set here, any showBottomAd call after this dismissal hides its
        // container until something clears the flag again.
        App.adState.setAdHidden(true)
    }

    override fun onCreate() {
        super.onCreate()
        //关闭
        findViewById<View>(R.id.closeIv).setOnClickListener {
            callback.invoke(0)
            dismiss()
        }
        //打开
        val openIv = findViewById<View>(R.id.openIv)
        val ra = AnimationUtils.loadAnimation(activity, R.anim.dialog_double_btn_anim)
        // Infinite repeat keeps the open button animating for as long as the popup is up.
        ra.repeatCount = Animation.INFINITE
        openIv.setAnimation(ra)
        openIv.setOnClickListener {
            AppConfig.putBoolean(guideKey, false)
            callback.invoke(1)
            dismiss()
                }
                val guideView = findViewById<LottieAnimationView>(R.id.clickGetGoldShouZhiTv)
                val guideKeyValue = AppConfig.getBoolean(guideKey, true)
                if (guideKeyValue) {
                    guideView.visible()
                    // Posting defers the start of playback to a later pass of the main thread,
                    // after the view has been laid out.
                    guideView.post {
                        guideView.playAnimation()
                    }
                }
        findViewById<TextView>(R.id.redNumTv).text = money

        // The flag an earlier dismissal left is reset first, so this showing has its ad.
        App.adState.setAdHidden(false)
        initAd()
    }
}
