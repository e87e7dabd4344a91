/*
 * Draws each progress widget on a Canvas subclass that records every string passed to drawText,
 * then compares those labels. It also checks that the answer progress view ignores touches.
 */
package com.garrilix.answer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import com.garrilix.answer.widget.AnswerPartProgressView
import com.garrilix.answer.widget.TextProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProgressWidgetsTest {

    /**
     * Returns the strings drawn in one measure, layout and draw pass at 300×60. Only the
     * drawText(String, Float, Float, Paint) overload is recorded, so text drawn through other
     * overloads is missed.
     */
    private fun labels(view: android.view.View): List<String> {
        val drawn = ArrayList<String>()
        val canvas = object : Canvas(Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                drawn.add(text)
            }
        }
        // The raw numbers are measure specs with mode bits zero, which means UNSPECIFIED with
        // sizes 300 and 60. The explicit layout call then fixes the bounds.
        view.measure(300, 60)
        view.layout(0, 0, 300, 60)
        view.draw(canvas)
        return drawn
    }

    @Test
    fun textProgressBarLabelsProgressOverMax() {
        val bar = TextProgressBar(RuntimeEnvironment.getApplication(), null, android.R.attr.progressBarStyleHorizontal)
        bar.max = 10
        bar.progress = 3
        // Progress 3 of max 10 gives the label "3/10". It is recorded twice because the bar calls
        // drawText twice in one pass.
        assertEquals(listOf("3/10", "3/10"), labels(bar))
    }

    @Test
    fun answerProgressShowsSecondsAndIgnoresTouches() {
        // The view is given the app theme through a ContextThemeWrapper before it is built.
        val view = AnswerPartProgressView(android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.garrilix.cddn.R.style.AppTheme))
        view.max = 30
        view.progress = 7
        // Progress 7 is labelled in seconds as "7S". It is also drawn twice per pass.
        assertEquals(listOf("7S", "7S"), labels(view))
        // A touch down must not be consumed, and it must leave the progress at 7.
        assertFalse(view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0)))
        assertEquals(7, view.progress)
    }
}
