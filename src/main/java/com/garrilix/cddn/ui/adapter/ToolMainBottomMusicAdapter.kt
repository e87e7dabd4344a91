/*
 * Binds a mixed list in which each item's itemType picks its layout; type 0 sets only the level
 * text, and every other type takes the track branch, which sets a name and a rounded cover image.
 */
package com.garrilix.cddn.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.cddn.R
import com.garrilix.common.model.walk.ToolMainMusicModel
import unnamed.ImageLoader
import com.garrilix.common.utils.DisplayUtils

/** The music grid: a level's header (itemType 0) over its tracks (1). */
class ToolMainBottomMusicAdapter : BaseMultiItemQuickAdapter<ToolMainMusicModel.Result.Ylist, BaseViewHolder>() {
    /**
     * The base adapter chooses each row's layout by its itemType, so these two registrations must
     * match the types the items carry.
     */
    init {
        addItemType(0, R.layout.tool_item_music_level)
        addItemType(1, R.layout.tool_item_main_music)
    }

    override fun convert(holder: BaseViewHolder, item: ToolMainMusicModel.Result.Ylist) {
        if (item.itemType == 0) {
            holder.setText(R.id.tvLevel, item.level)
        } else {
            holder.setText(R.id.tvMusicName, item.mb3Txt1)
            // The corner radius is 8 dp passed through DisplayUtils.dpToPx and truncated to whole
            // pixels.
            ImageLoader.loadRounded(context, item.mb3Img1, holder.getView<ImageView>(R.id.ivMusicCover), DisplayUtils.dpToPx(context, 8f).toInt())
        }
    }
}
