package com.garrilix.answer.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.answer.R
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean

/** The wallet's withdrawal rules: the amount and a button for the rule's state (answer more, withdraw, done). */
class WithdrawTaskAdapter : BaseQuickAdapter<AnswerWithdrawBean.Result.Rule_list, BaseViewHolder>(R.layout.item_withdraw_task) {
    override fun convert(holder: BaseViewHolder, item: AnswerWithdrawBean.Result.Rule_list) {
        holder.setText(R.id.tvMoney, "${item.money}元")
        holder.setText(R.id.stv_status_btn, when (item.withdraw_status) { 1 -> "去答题"; 2 -> "提现"; else -> "已提现" })
        holder.setBackgroundColor(R.id.stv_status_btn, when (item.withdraw_status) { 1 -> 0xFF1E88E5.toInt(); 2 -> 0xFFE53935.toInt(); else -> 0xFF9E9E9E.toInt() })
    }
}
