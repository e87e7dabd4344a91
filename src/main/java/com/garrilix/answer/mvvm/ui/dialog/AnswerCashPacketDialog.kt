/*
 * Reward popup that shows the account balance, a message and the gold amount from a
 * RedPackageBean, with a bottom ad for non-VIP users. The close icon and the submit text share one
 * click handler, so either one runs callback and then dismisses.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.app.App
import com.garrilix.common.bean.ccy.RedPackageBean
import com.garrilix.common.bean.qcjb.BottomADParam

/**
 * @Note 现金红包
 */
@SuppressLint("ViewConstructor")
class AnswerCashPacketDialog(
    activity: Activity, val dataBean: RedPackageBean,
    private val callback: () -> Unit
) : BaseCenterPopup(activity), View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_answer_pass_red
    }

    private fun showAd() {
        // VIP users skip the ad. Otherwise the ad loads only if the container view exists.
        if (App.isVip()) return
        findViewById<FrameLayout?>(R.id.adContainerFly)?.let {
            showBottomAd(it, BottomADParam(true, "千元答题闯关红包", ""))
        }
    }

    /**
     * Both registered views invoke the same callback, so the caller cannot tell close from submit.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.submitTv -> {
                callback.invoke()
            }
            R.id.closeIv -> {
                callback.invoke()
            }
        }
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        showAd()
        findViewById<ImageView>(R.id.closeIv)?.setOnClickListener(this)
        findViewById<TextView>(R.id.submitTv)?.setOnClickListener(this)
        findViewById<TextView?>(R.id.userRedTv)?.text =
            "账户余额：${dataBean.balance}元"
        findViewById<TextView>(R.id.levelTxTv)?.text = dataBean.red_msg
        // The gold amount is inserted into a string resource and rendered as HTML, so any markup
        // in the resource is styled.
        findViewById<TextView>(R.id.moneyTv)?.text = Html.fromHtml(
            context.getString(R.string.answer_lottery_money, dataBean.gold.toString()),
            Html.FROM_HTML_MODE_COMPACT
        )
    }
}
