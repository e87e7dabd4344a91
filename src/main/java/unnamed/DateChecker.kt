/*
 * Formats dates with China-locale patterns and names weekdays in Chinese; today is found by
 * comparing yyyy-MM-dd strings in the device's default time zone.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates for the water pages. */
object DateChecker {
    const val DATE_PATTERN = "yyyy-MM-dd"

    private val weekDays = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    /**
     * Builds a new SimpleDateFormat on each call, so no formatter is shared between threads.
     */
    @JvmStatic
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)

    @JvmStatic
    fun format(time: Long, pattern: String): String = format(Date(time), pattern)

    @JvmStatic
    fun yesterday(): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time

    @JvmStatic
    fun isToday(time: Long): Boolean = format(time, DATE_PATTERN) == format(Date(), DATE_PATTERN)

    /** The day of the week of [date], or "今天" for today when [markToday]. */
    @JvmStatic
    fun getTodayWeek(date: Date, markToday: Boolean): String {
        if (markToday && isToday(date.time)) return "今天"
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes weekDays from 周日.
        return weekDays[Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK) - 1]
    }
}
