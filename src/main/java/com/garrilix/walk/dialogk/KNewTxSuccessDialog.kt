/*
 * Shows a centered popup after a withdrawal, with a header image chosen by payment type, the
 * amount prefixed by "+", an optional bottom ad and one action button. onCreate reads the reminder
 * setting into checked before labelling the button. The button offers the next-day sign-in
 * reminder only when the reminder is off and the result asks for a calendar reminder. The first
 * tap in that state turns the reminder on and relabels the button; the next tap, or the close
 * icon, calls back with 0 and dismisses.
 */
package com.garrilix.walk.dialogk

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.app.App
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.walk.R
import com.garrilix.walk.utils.WalkSettings

@SuppressLint("ViewConstructor")
class KNewTxSuccessDialog(
    private val activity: Activity,
    private val dataBean: WithdrawResult,
    private val callback: (Int) -> Unit
)
    : BaseCenterPopup(activity) {

    /**
     * Whether the sign-in reminder is on. onCreate overwrites it from WalkSettings, so a
     * setChecked call before creation does not last; a call after creation changes what the next
     * button tap does.
     */
    private var checked: Boolean = false

    override fun getImplLayoutId(): Int = R.layout.dialog_tx_success_new_k

    fun setChecked(status: Boolean) { checked = status }

    private fun loadAd() {
        // When ads are disabled, no container is looked up and no ad is requested.
        if (App.instance.isAdDisabled()) {
            return
        }

        val adContainerBottom = findViewById(R.id.adContainerFly) as FrameLayout?
        adContainerBottom?.let { container ->
            showBottomAd(container, BottomADParam(true, "提现成功弹窗", ""))
        }
    }

    override fun onCreate() {
        super.onCreate()

        loadAd()
        checked = WalkSettings.instance.isRemindEnabled(activity)

        val imgTopIv = findViewById<ImageView>(R.id.topIv)
        imgTopIv?.let {
            // payType 2 selects the tx_icon_zfb_blue image; every other value selects the wechat
            // top image.
            if (dataBean.payType == 2) {
                imgTopIv.setImageResource(R.mipmap.tx_icon_zfb_blue)
            } else {
                imgTopIv.setImageResource(R.mipmap.dialog_icon_wechat_top)
            }
        }

        val titleText = findViewById<TextView>(R.id.titleTv)
        titleText?.text = "提现已到账"

        val desTv = findViewById<TextView>(R.id.desTv)
        desTv?.text = "详情可在提现明细中查看"

        val moneyTv = findViewById<TextView>(R.id.moneyTv)
        // The amount is shown as given, with a plus sign in front; for example, a money value of
        // 0.3 shows "+0.3".
        moneyTv?.text = "+" + dataBean.money

        val submitBtn = findViewById<TextView>(R.id.submitBtnTv)
        submitBtn?.let {
            submitBtn.text = if (!checked && dataBean.isShowCalendarRemind) {
                "提醒我明日签到"
            } else {
                "继续赚钱"
            }

            submitBtn.setOnClickListener { view ->
                onActionClick(submitBtn, view)
            }
        }

        val closeBtn = findViewById<ImageView>(R.id.close_btn)
        closeBtn?.setOnClickListener(this::onCloseClick)
    }

    @SuppressLint("SetTextI18n")
    private fun onActionClick(button: TextView, view: View) {
        // Uses the same condition as the label in onCreate, so the button's action matches its
        // text.
        if (!checked && dataBean.isShowCalendarRemind) {
            WalkSettings().updateRemind(
                39321,
                activity,
                null,
                true
            )
            // Setting checked sends the next tap to the else branch, which calls back with 0 and
            // closes the popup.
            checked = true
            button.text = "继续赚钱"
        } else {
            callback(0)
            dismiss()
        }
    }

    private fun onCloseClick(view: View) {
        callback(0)
        dismiss()
    }
}
