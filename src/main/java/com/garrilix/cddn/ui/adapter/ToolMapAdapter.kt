/*
 * Binds each PoiData to a row by copying its name, tag, shop hours, phone and address into five
 * text views as they are.
 */
package com.garrilix.cddn.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.cddn.R
import unnamed.PoiData

/** The charging stations found: name, tag, hours, phone and address. */
class ToolMapAdapter : BaseQuickAdapter<PoiData, BaseViewHolder>(R.layout.item_charge_map_view) {
    override fun convert(holder: BaseViewHolder, item: PoiData) {
        holder.setText(R.id.tvMapName, item.name)
        holder.setText(R.id.tvMapTag, item.tag)
        holder.setText(R.id.tvMapHours, item.shopHours)
        holder.setText(R.id.tvMapPhone, item.phone)
        holder.setText(R.id.tvMapAddress, item.address)
    }
}
