package com.garrilix.answer.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.answer.R
import com.garrilix.common.bean.qcjb.GameTaskBean

/** The quiz tasks: title, reward and a button for the task's state (to do, to claim, claimed). */
class GameTaskAdapter : BaseQuickAdapter<GameTaskBean.Result.TaskItemBean, BaseViewHolder>(R.layout.item_game_task) {
    override fun convert(holder: BaseViewHolder, item: GameTaskBean.Result.TaskItemBean) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvRed, "+${item.red}元")
        holder.setText(R.id.stv_btn, when (item.status) { 0 -> "去完成"; 1 -> "领取"; else -> "已领取" })
        holder.setBackgroundColor(R.id.stv_btn, when (item.status) { 0 -> 0xFF1E88E5.toInt(); 1 -> 0xFFE53935.toInt(); else -> 0xFF9E9E9E.toInt() })
    }
}
