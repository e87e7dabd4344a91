/*
 * Binds settings rows of text and icon, showing the v_line_one divider under every row except the
 * last.
 */
package com.garrilix.cddn.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.cddn.R
import com.garrilix.common.model.walk.ToolWalkUserModel
import unnamed.ImageLoader

class ToolUserAdapter:BaseQuickAdapter<ToolWalkUserModel.Result.About, BaseViewHolder>(R.layout.tool_item_user) {
    override fun convert(holder: BaseViewHolder, item: ToolWalkUserModel.Result.About) {
        holder.setText(R.id.tvUserTitle,item.text)
        ImageLoader.load(context,item.img,holder.getView<ImageView>(R.id.ivUserSetting))
        // With 4 rows, positions 0 to 2 show the divider and position 3 hides it.
        holder.setVisible(R.id.v_line_one,holder.layoutPosition!=itemCount-1)
    }
}
