/*
 * Binds each ToolDwRecordBean to a row with its icon resource, name and amount, and marks the row
 * selected from isSelect.
 */
package com.garrilix.cddn.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.cddn.R
import com.garrilix.common.bean.walk.ToolDwRecordBean

/** The drinks to choose from, with their amounts; the chosen one is marked. */
class ToolChangeDrinkAdapter : BaseQuickAdapter<ToolDwRecordBean, BaseViewHolder>(R.layout.tool_item_change_drink) {
    override fun convert(holder: BaseViewHolder, item: ToolDwRecordBean) {
        holder.setImageResource(R.id.ivDrinkIcon, item.icon)
        holder.setText(R.id.tvDrinkName, item.dwName)
        // A dwCount of 250 shows as "250ml".
        holder.setText(R.id.tvDrinkCount, "${item.dwCount}ml")
        // Selecting the row view also selects its children, so selector drawables inside the row
        // follow isSelect.
        holder.itemView.isSelected = item.isSelect
    }
}
