/*
 * Binds each Tap entry to a cell that shows its text in tvMore and its image in ivMore; no click
 * views are registered.
 */
package com.garrilix.cddn.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.cddn.R
import com.garrilix.common.model.walk.ToolWalkUserModel
import unnamed.ImageLoader

class ToolUserMoreAdapter:BaseQuickAdapter<ToolWalkUserModel.Result.Tap, BaseViewHolder>(R.layout.tool_item_user_more) {
    override fun convert(holder: BaseViewHolder, item: ToolWalkUserModel.Result.Tap) {
        holder.setText(R.id.tvMore,item.text)
        ImageLoader.load(context,item.img,holder.getView<ImageView>(R.id.ivMore))
    }
}
