package com.garrilix.common.utils

import android.os.SystemClock

/** The click throttle: true when a click may act, false for a repeat within the interval. */
object ClickUtils {

    private const val DEFAULT_KEY = "default"
    private const val DEFAULT_INTERVAL = 800
    private val lastClicks = HashMap<String, Long>()

    @JvmStatic
    @JvmOverloads
    fun canClick(key: String = DEFAULT_KEY, interval: Int = DEFAULT_INTERVAL): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClicks[key]
        if (last != null && now - last < interval) return false
        lastClicks[key] = now
        return true
    }
}
