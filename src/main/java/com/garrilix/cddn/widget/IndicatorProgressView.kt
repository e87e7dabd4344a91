/*
 * Draws a thin track, the part of it filled up to the progress and a dot on top, scaling the
 * position to the view's width.
 */
package com.garrilix.cddn.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A progress bar (0 to 100) with a dot at the current point. */
class IndicatorProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var progress = 0
        private set

    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#55FFFFFF") }
    private val done = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun setProgress(value: Int) {
        // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0.
        progress = value.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        val radius = height / 4f
        // The dot's centre stays one radius in from each edge: with width 200, height 40 and
        // progress 50, radius is 10 and x is 10 + 180 × 0.5 = 100.
        val x = radius + (width - 2 * radius) * progress / 100f
        canvas.drawRect(radius, y - 2, width - radius, y + 2, track)
        canvas.drawRect(radius, y - 2, x, y + 2, done)
        canvas.drawCircle(x, y, radius, done)
    }
}
