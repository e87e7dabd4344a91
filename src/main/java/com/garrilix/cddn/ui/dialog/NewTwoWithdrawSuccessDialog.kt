package com.garrilix.cddn.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garrilix.cddn.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/** A paid withdrawal: the amount and the account it went to; the callback is true to go on, false when closed. */
@SuppressLint("ViewConstructor")
class NewTwoWithdrawSuccessDialog(
    activity: Activity,
    private val money: String,
    private val txType: Int,
    private val callback: (Boolean) -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_two_withdraw_success

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvMoney).text = "+${money}元"
        // Pay type 2 is Alipay, any other WeChat.
        findViewById<ImageView>(R.id.ivPayType).setImageResource(if (txType == 2) R.mipmap.tx_icon_zfb_blue else R.mipmap.dialog_icon_wechat_top)
        findViewById<View>(R.id.btnConfirm).setOnClickListener { dismiss(); callback(true) }
        findViewById<View>(R.id.btnClose).setOnClickListener { dismiss(); callback(false) }
    }

    companion object {
        /** [from] and [type] say which page's withdrawal it was. */
        fun show(activity: Activity, money: String, from: Int, type: Int, txType: Int, callback: (Boolean) -> Unit) =
            NewTwoWithdrawSuccessDialog(activity, money, txType, callback).also { XPopup.Builder(activity).asCustom(it).show() }
    }
}
