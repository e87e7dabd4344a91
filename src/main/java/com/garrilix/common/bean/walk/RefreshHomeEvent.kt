package com.garrilix.common.bean.walk

/** The home page should refresh after a reward given at [position]. */
class RefreshHomeEvent(val position: Int) {
    companion object {
        const val POSITION_NINE_LOTTERY = 9
    }
}
