package com.garrilix.cddn.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.cddn.R
import com.garrilix.common.model.callshow.VideoTypeListBean
import unnamed.ImageLoader
import com.garrilix.common.utils.DisplayUtils

class ToolVideoTypeListAdapter : BaseQuickAdapter<VideoTypeListBean.Result.Data.Data_2, BaseViewHolder>(R.layout.tool_item_video_type_list) {

    override fun convert(holder: BaseViewHolder, item: VideoTypeListBean.Result.Data.Data_2) {
        // Selection marker follows item.selected on each bind; after changing the flag, the
        // affected rows must be notified to redraw.
        holder.setVisible(R.id.ivVideoTitle,item.selected)
        holder.setText(R.id.tvVideoTypeListTitle,item.nm)
        ImageLoader.loadRounded(context, item.pvurl, holder.getView<ImageView>(R.id.ivVideoTypeListPic), DisplayUtils.dpToPx(context, 14f).toInt())
    }
}
