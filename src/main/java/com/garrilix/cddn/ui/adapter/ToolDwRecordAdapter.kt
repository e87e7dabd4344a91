/*
 * Binds each DrinkRecord to a row: its time passed to DateChecker with the pattern "HH:mm", the
 * drink's name, and its amount.
 */
package com.garrilix.cddn.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.cddn.R
import unnamed.DateChecker
import unnamed.DrinkRecord

/** Today's drinks: time, drink and amount. */
class ToolDwRecordAdapter : BaseQuickAdapter<DrinkRecord, BaseViewHolder>(R.layout.tool_item_dw_record) {
    override fun convert(holder: BaseViewHolder, item: DrinkRecord) {
        holder.setText(R.id.tvRecordTime, DateChecker.format(item.time, "HH:mm"))
        holder.setText(R.id.tvRecordName, item.drinkName)
        // A drinkWaterCount of 200 shows as "200ml".
        holder.setText(R.id.tvRecordCount, "${item.drinkWaterCount}ml")
    }
}
