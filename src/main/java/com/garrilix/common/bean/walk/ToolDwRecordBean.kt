package com.garrilix.common.bean.walk

/** A drink to log: its icon, name and default amount (ml); [isSelect] marks the chosen one. */
class ToolDwRecordBean(
    val icon: Int,
    val dwName: String,
    var dwCount: Int,
    val unit: String,
    val type: Int
) {
    var isSelect = false
}
