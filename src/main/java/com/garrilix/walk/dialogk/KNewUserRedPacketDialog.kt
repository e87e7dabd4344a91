/*
 * Shows a new-user red packet popup with a reward amount, a watch-video button, an optional bottom
 * ad and a close text. It reports the choice through callback: 0 for close, and 1 for watch video
 * or for the automatic send. onCreate loads the countdown seconds from the user data and wires the
 * views. onShow reveals the close text and starts a once-per-second countdown when the user data's
 * red switch is 1. When the countdown reaches 0, it calls back with 1 and dismisses; onDismiss
 * cancels the timer so no tick fires after the popup is gone.
 */
package com.garrilix.walk.dialogk

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.garrilix.ad.msdk.presenter.RewardXrhlSinglePresenter
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.app.App
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.walk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.ActivityChecker
import unnamed.AdSwitch
import unnamed.AppConfig
import unnamed.StatisticsManager
import unnamed.UserInfoManager

class KNewUserRedPacketDialog(
    private val activity: Activity,
    private val userDataBean: AppConfigBean.UserDataBean,
    private val callback: (Int) -> Unit
)
    : BaseCenterPopup(activity) {
    /**
     * Non-null while a countdown runs. startCountDown will not start a second timer while it is
     * set, and onDismiss cancels and clears it.
     */
    private var countDownTimer: CountDownTimer? = null
    private var countDownView: TextView? = null
    private var closeView: TextView? = null
    /**
     * Seconds left before the reward is sent automatically, decremented once per tick.
     */
    private var countdown: Int = 0
    private var autoSendEnabled = true

    override fun getImplLayoutId(): Int = R.layout.dialog_new_user_k

    override fun onDismiss() {
        super.onDismiss()

        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onShow() {
        super.onShow()

        // When an ad is ready, the close text appears 3000 ms later, on the main thread and only
        // if the activity is still alive; otherwise it appears at once.
        if (App.instance.isAdReady()) {
            GlobalScope.launch {
                delay(3000)
                withContext(Dispatchers.Main) {
                    if (ActivityChecker.isAlive(activity)) {
                        closeView?.visible()
                    }
                }
            }
        } else {
            closeView?.visible()
        }

        // The countdown only starts when user data exists and its red switch equals 1; any other
        // value leaves only the manual buttons.
        if (UserInfoManager.instance.getUserData() != null && UserInfoManager.instance.getUserData().getNuserRedSwitch() == 1) {
            startCountDown()
        }

    }

    override fun onCreate() {
        super.onCreate()

        // Only a red time above 0 replaces countdown; otherwise it keeps its previous value, 0 at
        // first.
        loadRedTime()
        closeView = findViewById<TextView>(R.id.closeTv)
        val v_ad: ImageView = findViewById<ImageView>(R.id.watch_video)
        val coinTv: TextView = findViewById<TextView>(R.id.coin_tv)
        countDownView = findViewById<TextView>(R.id.countDownTv)

        val flAdContainer: FrameLayout = findViewById(R.id.flAd)
        loadAd(flAdContainer)

        if (closeView != null) {
            closeView!!.setOnClickListener(this::onCloseClick)
        }
        v_ad.setOnClickListener(this::onWatchVideoClick)
        // The money string is rendered as compact HTML; a null or empty value leaves the layout's
        // own text.
        if (!userDataBean.getMoney().isNullOrEmpty()){
            coinTv.text = Html.fromHtml(userDataBean.getMoney(), Html.FROM_HTML_MODE_COMPACT)
        }

        v_ad.animation = AnimationUtils.loadAnimation(activity, R.anim.dialog_double_btn_anim)

        // Writes false for KEY_SHOW_GUIDE every time the popup is created.
        AppConfig.putBoolean("KEY_SHOW_GUIDE", false)

        // When AdSwitch is disabled, the presenter is obtained for the activity and the result is
        // not kept.
        if (!AdSwitch.isEnabled()) {
            RewardXrhlSinglePresenter.getInstance(activity)
        }

        StatisticsManager.getInstance().onEvent(App.instance, "13_cdyb_mdsj")
    }

    private fun loadAd(container: FrameLayout) {
        if (App.instance.isAdDisabled()) {
            return
        }

        showBottomAd(container, BottomADParam(true, "新人红包弹窗", ""))
    }


    private fun onCloseClick(v: View) {
        StatisticsManager.getInstance().onEvent(App.instance, "15_cdyb_mdsj")
        // Code 0 tells the caller the popup was closed without the video.
        callback(0);
        dismiss()
    }

    private fun onWatchVideoClick(v: View) {
        StatisticsManager.getInstance().onEvent(App.instance, "14_cdyb_mdsj")
        // Code 1 is the same code the countdown sends when it reaches 0.
        callback(1);
        dismiss()
    }

    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        // No timer starts for an activity that is no longer alive or while one already runs, so
        // repeated onShow calls do not stack timers.
        if (!ActivityChecker.isAlive(activity) || countDownTimer != null) {
            return
        }

        countDownView?.visible()

        // With Long.MAX_VALUE as the total, onFinish is in practice never reached; the countdown
        // is driven only by the decrement in onTick and ends through cancel() here or in
        // onDismiss.
        countDownTimer = object: CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Worked example: starting at 5, four ticks show 4, 3, 2 and 1 seconds, and the
                // fifth tick reaches 0 and sends the reward.
                countdown--
                if (countdown == 0) {
                    countDownView?.text = "奖励发放中..."
                    // cancel() stops further ticks before dismiss leads to onDismiss, which
                    // cancels again and clears the field.
                    callback(1)
                    cancel()
                    dismiss()
                } else if (countdown < 0) {
                    // Starting from 0 gives -1 here. A reload above 0 restarts the count;
                    // otherwise it keeps going down and reloads on every tick.
                    loadRedTime()
                } else {
                    if (!autoSendEnabled) {
                        countDownView?.text = "奖励发放中..."
                    } else {
                        countDownView?.text = "（${countdown}秒后自动发送奖励）"
                    }
                }
            }

            override fun onFinish() {

            }

        }.start()
    }

    /**
     * Called from onCreate and from every tick once the count is below 0; with no user data, it
     * leaves countdown unchanged.
     */
    private fun loadRedTime() {
        if (UserInfoManager.instance.getUserData() != null) {
            if (UserInfoManager.instance.getUserData().getNuser_red_time() > 0) {
                countdown = UserInfoManager.instance.getUserData().getNuser_red_time()
            }
        }
    }
}
