/*
 * Full-width, dimmed popup announcing a new withdraw task with an amount, title, tip and pay-type
 * icon. Callers go through companion show(). It builds the instance, fills the private fields and
 * the lateinit callback, and only then shows it through XPopup. onCreate reads those fields when
 * the popup is created, so they must already be set. Both buttons dismiss before they report to
 * callback.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.util.Log
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawSuccessNewBinding
import com.garrilix.common.app.App
import com.garrilix.common.utils.DisplayUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 *Describe: 新提现任务弹框
 */
@SuppressLint("ViewConstructor")
class WithdrawSuccessNewDialog protected constructor(activity: Activity) : CenterPopupView(activity) {
    private var amount:Float= 0f
    private var title:String?= null
    private var tip:String?= null
    private var payType = 0

    /**
     * Read by the button listeners; if it is unset when one is clicked, the access throws.
     */
    private lateinit var callback: (type: Int) -> Unit
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_success_new
    }

    override fun getMaxWidth(): Int {
        return DisplayUtils.getScreenWidth(App.mApp)
    }

    override fun beforeShow() {
        super.beforeShow()
        //重新设置高度
        popupContentView.layoutParams = popupContentView.run {
            // The content is made 100 px taller than the screen; for a 1920 px screen, the height
            // becomes 2020.
            layoutParams.height = DisplayUtils.getScreenHeight(App.mApp) + 100
            layoutParams
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        if (dialog != null) {
            val layoutParams = dialog?.window?.attributes
            // Sets a 0.7 dim behind the popup; the !! throws if the dialog exists but has no
            // window.
            layoutParams!!.dimAmount = 0.7f
            dialog?.window?.attributes=layoutParams
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }


        val binding: DialogWithdrawSuccessNewBinding? = DataBindingUtil.bind(contentView)
        binding?.let {
            Log.e("zhangsan","moneyTv:"+binding.tvMoney)
            // Uses Float's toString, so an amount of 2f shows as "+2.0" and 1.5f shows as "+1.5".
            binding.tvMoney.setText("+"+amount)
            // The start drawable is the success icon for payType 2, or the other icon for any
            // other value.
            binding.tvPayType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (payType == 2) R.mipmap.icon_success_zfb else R.mipmap.icon_success_wx,
                0,
                0,
                0);
            // tip is parsed as HTML after a fixed first line; a null tip is concatenated as the
            // text "null".
            var spannable = Html.fromHtml("收到一个新的提现任务<br>"+tip)
            binding.tvTip.setText(spannable)

            binding.tvTitle.setText(title)

            // Close reports 0 and details report 1, each after dismiss().
            binding.btnClose.setOnClickListener {
                dismiss()
                callback.invoke(0)
            }

            binding.btnDetail.setOnClickListener {
                dismiss()
                callback.invoke(1)
            }

        }
    }


    companion object {
        /** Shows the dialog over [activity]; [callback] gets 0 for close, 1 for the details. */
        fun show(activity: Activity, amount: Float, title: String?, tip: String?, payType: Int, callback: (type: Int) -> Unit) =
            WithdrawSuccessNewDialog(activity).also {
                it.amount = amount
                it.title = title
                it.tip = tip
                it.payType = payType
                it.callback = callback
                // Shows the popup once the fields are set; because of also, show() returns the
                // dialog instance.
                XPopup.Builder(activity).asCustom(it).show()
            }
    }
}
