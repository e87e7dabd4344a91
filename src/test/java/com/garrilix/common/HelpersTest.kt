/*
 * Checks small shared helpers under Robolectric without the server rule. These are the AppConfig
 * settings store, the per-key click throttle, the count-down timer's ticks and states, and an
 * XPopup center popup's create and dismiss callbacks. Time is moved by hand, either through
 * ShadowSystemClock or by idling the main looper, so the timing assertions are exact.
 */
package com.garrilix.common

import android.os.Looper
import com.garrilix.cddn.MainActivity
import com.garrilix.cddn.R
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.CountDownTimer
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import unnamed.AppConfig
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    @Test
    fun settingsAreReadBackFromStorage() {
        // Nothing is stored yet, so the fallback given here comes back.
        assertEquals("50", AppConfig.getString("SELECT_DRINK_WATER", "50"))
        AppConfig.putString("SELECT_DRINK_WATER", "200")
        AppConfig.putBoolean("KEY_BATTERY_VIDEO_ISLOOP", false)
        // Mode 0 is MODE_PRIVATE; the values land in the "app_config" preferences file and are
        // read back from it directly.
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("app_config", 0)
        assertEquals("200", stored.getString("SELECT_DRINK_WATER", null))
        assertEquals("200", AppConfig.getString("SELECT_DRINK_WATER", "50"))
        assertFalse(AppConfig.getBoolean("KEY_BATTERY_VIDEO_ISLOOP", true))
    }

    @Test
    fun clickThrottleRefusesRepeatsWithinTheInterval() {
        // A second call on the same key within 1200 ms is refused, while another key keeps its own
        // timestamp. After the clock moves 1300 ms, the first key passes again.
        assertTrue(ClickUtils.canClick("like", 1200))
        assertFalse(ClickUtils.canClick("like", 1200))
        assertTrue(ClickUtils.canClick("other", 1200))
        ShadowSystemClock.advanceBy(Duration.ofMillis(1300))
        assertTrue(ClickUtils.canClick("like", 1200))
    }

    @Test
    fun timerTicksTheRemainingTimeThenFinishes() {
        val remaining = ArrayList<Long>()
        val states = ArrayList<Int>()
        val timer = CountDownTimer(3000, 1000).apply {
            onTick { total, left -> assertEquals(3000, total); remaining.add(left) }
            setStateListener { states.add(it) }
        }
        timer.start()
        // Idling 3500 ms runs past the 3000 ms total, so the last tick reports 0 left and each
        // tick reports less than the one before it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertEquals(0L, remaining.last())
        assertTrue(remaining.zipWithNext().all { (a, b) -> a > b })
        assertEquals(listOf(CountDownTimer.STARTED, CountDownTimer.FINISHED), states)

        timer.start()
        // Cancelling right after a restart adds no FINISHED state, only the second STARTED.
        timer.cancel()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertEquals(listOf(CountDownTimer.STARTED, CountDownTimer.FINISHED, CountDownTimer.STARTED), states)
    }

    /**
     * Counts how often XPopup calls onCreate and onDismiss on one popup instance.
     */
    class SamplePopup(context: android.content.Context) : CenterPopupView(context) {
        var created = 0
        var dismissed = 0
        override fun getImplLayoutId() = R.layout.layout_empty_view
        override fun onCreate() { created++ }
        override fun onDismiss() { dismissed++ }
    }

    @Test
    fun popupShowsItsLayoutOverTheActivityAndDismisses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val popup = SamplePopup(activity)
        XPopup.Builder(activity).asCustom(popup).show()
        ShadowLooper.idleMainLooper()
        assertTrue(popup.isShow && popup.dialog.isShowing)
        assertNotNull(popup.findViewById(R.id.emptyAction))
        popup.dismiss()
        // Showing the same instance again does not call onCreate a second time, while each dismiss
        // calls onDismiss, so the counts end at 1 and 2.
        popup.show()
        assertEquals(1, popup.created)
        popup.dismiss()
        assertFalse(popup.dialog.isShowing)
        assertEquals(2, popup.dismissed)
    }
}
