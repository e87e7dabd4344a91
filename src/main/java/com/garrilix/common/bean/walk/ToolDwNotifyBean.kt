package com.garrilix.common.bean.walk

/** A drink reminder: its time ("HH:mm") and switch (1 on, 0 off). */
class ToolDwNotifyBean(var dwNotifyTime: String, var dwNotifySwitch: Int = 0)
