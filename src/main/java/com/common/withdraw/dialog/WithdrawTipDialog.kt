/*
 * Full-width, dimmed popup explaining why a withdrawal failed. A tipType of 0 shows one title and
 * message, and any other value shows the second pair. Its height and dim setup match those of
 * WithdrawSuccessNewDialog. Both buttons dismiss and then report 0.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawTipBinding
import com.garrilix.common.app.App
import com.garrilix.common.utils.DisplayUtils
import com.lxj.xpopup.core.CenterPopupView

/**
 *Describe: 提现失败提示框
 */
@SuppressLint("ViewConstructor")
class WithdrawTipDialog(activity: Activity,private val tipType: Int, private val callback: (type: Int) -> Unit) : CenterPopupView(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_tip
    }


    override fun getMaxWidth(): Int {
        return DisplayUtils.getScreenWidth(App.mApp)
    }

    override fun beforeShow() {
        super.beforeShow()
        //重新设置高度
        popupContentView.layoutParams = popupContentView.run {
            // Makes the content 100 px taller than the screen height, for example 2020 on a 1920
            // px screen.
            layoutParams.height = DisplayUtils.getScreenHeight(App.mApp) + 100
            layoutParams
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        if (dialog != null) {
            val layoutParams = dialog?.window?.attributes
            // Sets a 0.7 dim behind the popup; the !! throws if the dialog has no window.
            layoutParams!!.dimAmount = 0.7f
            dialog?.window?.attributes=layoutParams
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }


        val binding: DialogWithdrawTipBinding? = DataBindingUtil.bind(contentView)
        binding?.let {
            // Only tipType 0 selects the first texts; 1, 2 or any other value gets the second
            // pair.
            binding.tvTitle.text = if (tipType == 0) "账户红包余额不足" else "可提现次数不足"
            binding.tvContent.text = if (tipType == 0) "赚更多红包再来提现吧~" else "今日“极速提现”提现次数已\n用完，明日再来提现吧~"

            binding.btnClose.setOnClickListener {
                dismiss()
                callback.invoke(0)
            }

            // Confirm reports the same 0 as close, so the callback cannot tell the two buttons
            // apart.
            binding.btnConfirm.setOnClickListener {
                dismiss()
                callback.invoke(0)
            }

        }
    }

}
