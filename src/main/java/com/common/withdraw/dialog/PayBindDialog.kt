/*
 * Full-width center popup telling the user that an account of the given payType is not bound yet.
 * payType 2 picks one icon and account name, and any other value picks the other. Confirm passes
 * payType to callback and then dismisses. Cancel calls the optional onCancel and then dismisses.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawBindPayBinding
import com.garrilix.common.app.App
import com.garrilix.common.utils.DisplayUtils
import com.lxj.xpopup.core.CenterPopupView

/**
 *Describe: 绑定支付账号弹框
 */
@SuppressLint("ViewConstructor")
class PayBindDialog(activity: Activity, private val payType: Int, private val callback: (payType: Int) -> Unit, private val onCancel: (() -> Unit)? = null) : CenterPopupView(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_bind_pay
    }

    override fun getMaxWidth(): Int {
        return DisplayUtils.getScreenWidth(App.mApp)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // bind returns null if contentView is not a data-binding layout; then no text is set and
        // neither button gets a listener.
        val binding: DialogWithdrawBindPayBinding? = DataBindingUtil.bind(contentView)
        binding?.let {
            binding.ivIcon.setImageResource(if (payType == 2) R.mipmap.withdraw_zfb else R.mipmap.withdraw_wx)
            binding.tvTitle.text = "${if (payType == 2) "支付宝" else "微信"}打款失败"
            binding.tvContent.text = "你的账号当前还未绑定${if (payType == 2) "支付宝" else "微信"} \n绑定成功后方可提现～"
            binding.btnCancel.setOnClickListener {
                // Unlike the other withdraw dialogs, these handlers run the callback before
                // dismiss().
                onCancel?.invoke()
                dismiss()
            }
            binding.btnConfirm.setOnClickListener {
                callback.invoke(payType)
                dismiss()
            }
        }
    }

}
