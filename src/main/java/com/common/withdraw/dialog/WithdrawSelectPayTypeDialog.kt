/*
 * Popup for choosing one of two pay types, with 2 preselected, and a confirm button. payType holds
 * the current choice. The two tab listeners update it and keep the selected state and check icons
 * of the two tabs in step. Confirm reports 1 or 2, and close reports 0. Every button dismisses
 * before it calls callback.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawSelectPayTypeBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 *Describe: 选择提现方式 + 确定提现的按钮
 */
@SuppressLint("ViewConstructor")
class WithdrawSelectPayTypeDialog(activity: Activity, amount: Double, private val callback: (payType: Int) -> Unit) : CenterPopupView(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_select_pay_type
    }

    //微信 - 1 ; 支付宝 - 2
    var payType = 2

    fun setChecked(check:Boolean){



    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("zhangsan","onDestroy---")
    }

    override fun onDismiss() {
        super.onDismiss()
        Log.e("zhangsan","onDismiss---")
    }

    override fun onCreate() {
        super.onCreate()
        val binding: DialogWithdrawSelectPayTypeBinding? = DataBindingUtil.bind(contentView)
        binding?.let {

            // Close reports 0, which is distinct from the 1 or 2 sent by confirm; dismiss() runs before
            // the callback in every branch.
            binding.btnClose.setOnClickListener {
                dismiss()
                callback.invoke(0)
            }

            // 默认选中支付宝
            binding.btnWechat.isSelected = true
            binding.btnAlipay.isSelected = true
            binding.btnWechat.isSelected = false
            binding.ivAlipayCheck.visibility = View.VISIBLE

            // Each tab sets payType and shows only its own check icon, so exactly one tab reads as
            // selected after any tap.
            binding.btnWechat.setOnClickListener {
                payType = 1
                binding.btnWechat.isSelected = true
                binding.btnAlipay.isSelected = false
                binding.ivWechatCheck.visibility = View.VISIBLE
                binding.ivAlipayCheck.visibility = View.GONE
            }
            binding.btnAlipay.setOnClickListener {
                payType = 2
                binding.btnAlipay.isSelected = true
                binding.btnWechat.isSelected = false
                binding.ivAlipayCheck.visibility = View.VISIBLE
                binding.ivWechatCheck.visibility = View.GONE
            }

            binding.btnConfirm.setOnClickListener {
                // The two branches differ only in the value sent. For example, payType 5 falls to
                // the else branch and sends 1.
                if (payType == 2) {
                    dismiss()
                    callback.invoke(2)
                } else {
                    dismiss()
                    callback.invoke(1)
                }
            }
        }
    }

}
