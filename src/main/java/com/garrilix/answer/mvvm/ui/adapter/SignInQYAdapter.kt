package com.garrilix.answer.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.answer.R
import com.garrilix.common.bean.qcjb.AnswerSignInBean

/** The quiz sign-in's days: day number and state; the selected day is highlighted, today is marked. */
class SignInQYAdapter : BaseQuickAdapter<AnswerSignInBean.Result.Daily_gold, BaseViewHolder>(R.layout.item_answer_qy_sign_in) {
    override fun convert(holder: BaseViewHolder, item: AnswerSignInBean.Result.Daily_gold) {
        holder.setText(R.id.tvDay, if (item.day == item.today) "今天" else "第${item.day}天")
        holder.setText(R.id.tvStatus, item.status ?: if (item.is_signed == 1) "可领取" else "")
        holder.setBackgroundColor(R.id.itemRoot, if (item.isSelect) 0xFFFFE0B2.toInt() else 0xFFF5F5F5.toInt())
    }
}
