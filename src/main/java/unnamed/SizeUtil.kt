package unnamed

import android.content.res.Resources

/** Density-independent sizes in pixels. */
object SizeUtil {
    @JvmStatic
    fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
