/*
 * Draws one bar per value, each centred in an equal slot across the width and scaled against the
 * largest value, with the matching label below it.
 */
package com.garrilix.cddn.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Bars of the amounts drunk on each day, each with its day's label underneath. */
class WeekBarChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var values: List<Int> = emptyList()
        private set
    var labels: List<String> = emptyList()
        private set

    private val bar = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF2EB872") }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF999999")
        textSize = 28f
        textAlign = Paint.Align.CENTER
    }

    fun setData(values: MutableList<Int>, labels: MutableList<String>) {
        // Copies the lists, so later changes by the caller leave the chart alone until setData
        // runs again.
        this.values = values.toList()
        this.labels = labels.toList()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (values.isEmpty()) return
        // The list is non-empty here; coercing to at least 1 keeps all-zero data from dividing by
        // zero, and such data draws flat bars.
        val max = values.maxOrNull()!!.coerceAtLeast(1)
        val slot = width / values.size.toFloat()
        val chartHeight = height - 40f
        values.forEachIndexed { i, v ->
            val center = slot * i + slot / 2
            // With height 240 the bars get 200 px, and a value of 1000 against a maximum of 2000
            // gives top 100, a half-height bar.
            val top = chartHeight - chartHeight * v / max
            // Each bar is half its slot wide, for example 50 px in a 100 px slot.
            canvas.drawRect(center - slot / 4, top, center + slot / 4, chartHeight, bar)
            // A value without a label gets an empty label, and labels beyond the values are never
            // drawn.
            canvas.drawText(labels.getOrElse(i) { "" }, center, height - 8f, text)
        }
    }
}
