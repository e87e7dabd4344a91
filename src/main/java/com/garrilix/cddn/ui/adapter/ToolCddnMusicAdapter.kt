/*
 * Fills one row per sound with its position number, title and singer, and picks the row's icons
 * and title colour from the item's isPlay and isUse flags.
 */
package com.garrilix.cddn.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.cddn.R
import com.garrilix.common.model.callshow.SoundTypeListBean

/** The prompt sounds of one charging event; the one in use is marked. */
class ToolCddnMusicAdapter : BaseQuickAdapter<SoundTypeListBean.Result.Data.Data_2, BaseViewHolder>(R.layout.tool_item_ddsd_music) {
    override fun convert(holder: BaseViewHolder, item: SoundTypeListBean.Result.Data.Data_2) {
        // layoutPosition counts from 0, so the first row shows "1" and the third shows "3".
        holder.setText(R.id.tvNum, (holder.layoutPosition + 1).toString())
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvContent, item.singer)
        // setVisible keeps the icon's space when it is hidden, so rows stay aligned whether or not
        // their sound is playing.
        holder.setVisible(R.id.ivPlayNow, item.isPlay)
        holder.setGone(R.id.ivMore, true)
        holder.setGone(R.id.ivSetSound, !item.isUse)
        holder.setTextColor(R.id.tvTitle, Color.parseColor(if (item.isUse) "#1A94FB" else "#3E3E3E"))
    }
}
