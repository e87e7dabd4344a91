/*
 * A seek bar that only displays progress: touches are ignored, and after the normal bar is drawn,
 * the progress value followed by "S" is painted as a label to the left of the thumb. The label is
 * drawn twice with one paint, first as a dark stroke and then as a white fill, which gives
 * outlined text.
 */
package com.garrilix.answer.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar
import com.garrilix.common.utils.DisplayUtils

/**
 * 答案分步进度条，显示当前进度，不响应触摸
 */
class AnswerPartProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {
    private val strokeColor: Int = Color.parseColor("#843219")
    private val fillColor: Int = Color.WHITE

    private val textPaint: Paint = TextPaint()
    private val textBounds = Rect()
    private val strokeWidth: Float = DisplayUtils.dpToPx(context, 1f)

    init {
        textPaint.isAntiAlias = true
        textPaint.isDither = true
        textPaint.style = Paint.Style.FILL_AND_STROKE
        textPaint.isFakeBoldText = true
        textPaint.textSize = DisplayUtils.spToPx(context, 14f)
    }

    private fun drawProgressLabel(canvas: Canvas) {
        val text: String = progress.toString() + "S"
        textPaint.getTextBounds(text, 0, text.length, textBounds)

        val layerId = canvas.save()
        val left: Float = textBounds.centerX().toFloat()
        // Text bounds are measured from the baseline, so centerY is negative and subtracting it
        // moves the baseline down until the text is centred vertically.
        val y: Float = (height / 2 - textBounds.centerY()).toFloat()
        // The label ends before the thumb with a gap. For example, with thumb left at 200 and text
        // right at 40, x is 152. Near the start, with thumb left at 30, x would be -18, so it is
        // clamped to centerX (20) to stay on screen.
        val right: Float = thumb.bounds.left - textBounds.right * 1.2f
        var x = right
        if (x < left) {
            x = left
        }
        //stroke
        textPaint.strokeWidth = strokeWidth
        textPaint.color = strokeColor
        canvas.drawText(text, x, y, textPaint)
        //fill
        textPaint.color = fillColor
        // The stroke width is reset so that the white fill pass does not widen the glyphs over the
        // dark outline.
        textPaint.strokeWidth = 0f
        canvas.drawText(text, x, y, textPaint)
        canvas.restoreToCount(layerId)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawProgressLabel(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false handles no gesture, so the user cannot drag the bar and progress changes
        // only from code.
        return false
    }
}
