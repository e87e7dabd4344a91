/*
 * Reads the battery charge as a percentage from the system BatteryManager service, callable
 * statically from Java and Kotlin.
 */
package com.garrilix.walk.utils

import android.content.Context
import android.os.BatteryManager

object BatteryUtil {
    /** The battery's charge in percent. */
    @JvmStatic
    fun getLevel(context: Context): Int =
        (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
}
