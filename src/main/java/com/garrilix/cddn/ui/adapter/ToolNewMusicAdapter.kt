/*
 * Binds song rows with a 1-based number, a title and a singer-title line. When isPlay is true, the
 * row swaps the number for the playing icon and recolors the title. If showRank is set at
 * construction, the number is also colored by position: the first two rows share one color, the
 * third has its own, and the rest share another. Taps on ivSetSound and ivMore go to the child
 * click listener.
 */
package com.garrilix.cddn.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.cddn.R
import com.garrilix.common.model.callshow.SoundTypeListBean

/**
 * 新歌榜
 */
class ToolNewMusicAdapter(private val showRank:Boolean=false) : BaseQuickAdapter<SoundTypeListBean.Result.Data.Data_2, BaseViewHolder>(R.layout.tool_item_ddsd_music) {
    init {
        addChildClickViewIds(R.id.ivSetSound,R.id.ivMore)
    }
    override fun convert(holder: BaseViewHolder, item: SoundTypeListBean.Result.Data.Data_2) {
        holder.setText(R.id.tvNum,(holder.layoutPosition+1).toString())
        holder.setText(R.id.tvTitle,item.title)
        holder.setText(R.id.tvContent,item.singer+"-"+item.title)
        // Both branches set the same views, so a recycled holder never keeps a previous row's play
        // state. The content color is identical either way.
        if (item.isPlay){
            holder.setVisible(R.id.ivPlayNow,true)
            holder.setVisible(R.id.tvNum,false)
            holder.setTextColor(R.id.tvTitle, Color.parseColor("#1A94FB"))
            holder.setTextColor(R.id.tvContent, Color.parseColor("#A8A8A8"))
        }else{
            holder.setVisible(R.id.ivPlayNow,false)
            holder.setVisible(R.id.tvNum,true)
            holder.setTextColor(R.id.tvTitle, Color.parseColor("#3E3E3E"))
            holder.setTextColor(R.id.tvContent, Color.parseColor("#A8A8A8"))
        }
        // With showRank false, tvNum keeps the color from its layout.
        if (showRank){
            when(holder.layoutPosition){
                0->{
                    holder.setTextColor(R.id.tvNum,Color.parseColor("#FD3636"))
                }
                1->{
                    holder.setTextColor(R.id.tvNum,Color.parseColor("#FD3636"))
                }
                2->{
                    holder.setTextColor(R.id.tvNum,Color.parseColor("#FD8546"))
                }
                else->{
                    holder.setTextColor(R.id.tvNum,Color.parseColor("#A1A2A5"))
                }
            }
        }
    }

}
