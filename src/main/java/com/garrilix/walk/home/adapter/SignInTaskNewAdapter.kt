/*
 * BaseQuickAdapter calls convert for each row it binds, and rows are reused, so every call sets
 * all three values.
 */
package com.garrilix.walk.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.walk.SignInDataHomeBean
import com.garrilix.walk.R

/** The sign-in task's days: the day, its state, today marked. */
class SignInTaskNewAdapter : BaseQuickAdapter<SignInDataHomeBean.DailyGold, BaseViewHolder>(R.layout.item_sign_in_task_day) {
    override fun convert(holder: BaseViewHolder, item: SignInDataHomeBean.DailyGold) {
        holder.setText(R.id.tv_day, "第${item.day}天")
        // A null status shows as empty text rather than leaving a reused row's old status in
        // place.
        holder.setText(R.id.tv_status, item.status ?: "")
        holder.itemView.isSelected = item.is_today()
    }
}
