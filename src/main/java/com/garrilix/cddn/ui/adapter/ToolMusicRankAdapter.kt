/*
 * Binds ranking-list rows. Each row shows the title, a singer-title line, a cover image and a
 * 1-based rank number. The rank's color depends on position: the first three positions each get
 * their own color, and every later position shares one. Taps on itemLay go to the adapter's child
 * click listener.
 */
package com.garrilix.cddn.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.cddn.R
import com.garrilix.common.model.callshow.ToolMusicRankModel
import unnamed.ImageLoader
import com.garrilix.common.utils.DisplayUtils

/**
 * 排行榜
 */
class ToolMusicRankAdapter : BaseQuickAdapter<ToolMusicRankModel.Result.D.Data, BaseViewHolder>(R.layout.tool_item_music_rank) {
    init {
        addChildClickViewIds(R.id.itemLay)
    }
    override fun convert(holder: BaseViewHolder, item: ToolMusicRankModel.Result.D.Data) {
        holder.setText(R.id.itemTv1,item.title)
        holder.setText(R.id.itemTv2,item.singer+"-"+item.title)
        ImageLoader.loadRounded(context, item.imgurl, holder.getView<ImageView>(R.id.itemIv1), DisplayUtils.dpToPx(context, 7f).toInt())
        // The rank is layoutPosition plus one, so the first row shows 1. Both the number and its
        // color come from position and are recomputed on every bind.
        holder.setText(R.id.tvToolRankNum,(holder.layoutPosition+1).toString())
        when(holder.layoutPosition){
            0->{
                holder.setTextColor(R.id.tvToolRankNum,Color.parseColor("#FF4343"))
            }
            1->{
                holder.setTextColor(R.id.tvToolRankNum,Color.parseColor("#FF749A"))
            }
            2->{
                holder.setTextColor(R.id.tvToolRankNum,Color.parseColor("#FF935A"))
            }
            else->{
                holder.setTextColor(R.id.tvToolRankNum,Color.parseColor("#B4AFAF"))
            }
        }
    }
}
