package com.garrilix.common.bean.walk

/** Posted on the event bus when the battery's state changes: [status] is a BatteryManager status. */
class BatteryChangeEvent(val status: Int, val isBatteryChanging: Boolean)
