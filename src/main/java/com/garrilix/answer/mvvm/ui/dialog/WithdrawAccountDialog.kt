/*
 * A centred popup that shows a withdrawal's amount, title, tips and account icon. On confirm it
 * dismisses itself and calls onNext. All values are fixed at construction, so showing other values
 * needs a new instance.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garrilix.answer.R
import com.lxj.xpopup.core.CenterPopupView

/** A paid withdrawal: amount, title, tips and the account ([withdrawType] 2 Alipay, else WeChat); [onNext] goes on. */
@SuppressLint("ViewConstructor")
class WithdrawAccountDialog(
    activity: Activity,
    private val money: String,
    private val title: String,
    private val tips: String,
    private val withdrawType: Int,
    private val onNext: () -> Unit
) : CenterPopupView(activity) {
    override fun getImplLayoutId(): Int = R.layout.dialog_withdraw_account

    override fun onCreate() {
        super.onCreate()
        // money is shown as given with 元 appended, so "0.3" becomes "0.3元".
        findViewById<TextView>(R.id.tvMoney).text = "${money}元"
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvTips).text = tips
        // Only 2 picks the Alipay icon; 1, 0 or any other value gets the WeChat icon.
        findViewById<ImageView>(R.id.ivPayType).setImageResource(if (withdrawType == 2) R.mipmap.tx_icon_zfb_blue else R.mipmap.dialog_icon_wechat_top)
        findViewById<View>(R.id.btnConfirm).setOnClickListener {
            // Dismisses first, so onNext runs with the popup already closing.
            dismiss()
            onNext()
        }
    }
}
