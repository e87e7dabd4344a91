/*
 * Formats a count of seconds as minutes and seconds, so 125 gives "02:05".
 */
package com.garrilix.common.utils

import java.util.Locale

object TimeUtils {
    /** "mm:ss" for [seconds]. */
    @JvmStatic
    fun formatSeconds(seconds: Long): String = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
}
