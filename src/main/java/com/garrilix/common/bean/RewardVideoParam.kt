package com.garrilix.common.bean

/** A reward video to play: its task, device id, position and type. */
class RewardVideoParam {
    var taskId: String? = null
    var did: String? = null
    var position: String? = null
    var type: Int = 0
}
