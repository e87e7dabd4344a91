/*
 * Binds each ToolDwNotifyBean to a row that holds its time text and a switch icon.
 */
package com.garrilix.cddn.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.cddn.R
import com.garrilix.common.bean.walk.ToolDwNotifyBean

/** The reminder times with their switches. */
class ToolDwNotifyAdapter : BaseQuickAdapter<ToolDwNotifyBean, BaseViewHolder>(R.layout.tool_item_dw_notify) {
    override fun convert(holder: BaseViewHolder, item: ToolDwNotifyBean) {
        holder.setText(R.id.timeTv, item.dwNotifyTime)
        // Only a dwNotifySwitch of 1 selects the switch; 0 and every other value show it as off.
        holder.getView<android.view.View>(R.id.switchIv).isSelected = item.dwNotifySwitch == 1
    }
}
