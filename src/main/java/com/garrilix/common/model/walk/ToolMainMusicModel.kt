package com.garrilix.common.model.walk

import com.chad.library.adapter.base.entity.MultiItemEntity

/** The music page's tracks. */
class ToolMainMusicModel {
    class Result {
        var ylist: List<Ylist> = emptyList()

        /** A track, or a level's header row (itemType 0, spanning the grid). */
        class Ylist(
            var level: String = "",
            var spanSize: Int = 1,
            override var itemType: Int = 1
        ) : MultiItemEntity {
            var mb3: String = ""
            var mb3Txt1: String = ""
            var mb3Img1: String = ""
        }
    }
}
