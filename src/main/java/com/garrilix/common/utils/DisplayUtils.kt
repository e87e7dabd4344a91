/*
 * Converts dp and sp to pixels with TypedValue.applyDimension and the context's display metrics,
 * and reads the screen's width and height in pixels from those same metrics.
 */
package com.garrilix.common.utils

import android.content.Context
import android.util.TypedValue

/** Sizes on the screen: dp and sp in pixels. */
object DisplayUtils {
    /**
     * At density 2.0, 16 dp gives 32.0 px; the float result is not rounded.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * sp also scales with the user's font size setting, so it can give more pixels than dp for the
     * same number.
     */
    @JvmStatic
    fun spToPx(context: Context, sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
}
