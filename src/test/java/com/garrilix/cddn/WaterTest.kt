/*
 * Drives the water-tracking screens under Robolectric while ServerRule's replacement server runs.
 * The tests cover adding drinks on the home tab, choosing a drink and amount, reading the week
 * chart and today's list from the records table, and switching reminders that write to a calendar
 * provider. Each test builds its own page or activity and steps the main looper between taps,
 * because clicks and loads post their results back to it. Settings are read back through AppConfig
 * and records through the water DAO, so the assertions check stored state as well as the views.
 */
package com.garrilix.cddn

import android.Manifest
import android.provider.CalendarContract
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.cddn.ui.adapter.ToolDwRecordAdapter
import com.garrilix.cddn.ui.fragment.ToolChangeDrinkFragment
import com.garrilix.cddn.ui.fragment.ToolDWNotifyFragment
import com.garrilix.cddn.ui.fragment.ToolDWRecordFragment
import com.garrilix.cddn.widget.WeekBarChartView
import com.garrilix.common.app.appViewModel
import com.garrilix.common.network.ServerRule
import com.garrilix.common.network.waitUntil
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import calendar.CalendarStandInProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppConfig
import unnamed.DrinkRecord

@RunWith(RobolectricTestRunner::class)
class WaterTest {
    @get:Rule
    val serverRule = ServerRule()

    /**
     * Milliseconds in a day, 24 × 60 × 60 × 1000, used to date inserted records whole days back.
     */
    private val day = 86_400_000L

    @Test
    fun drinksAddUpAgainstTheDailyGoal() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab 4 is selected through the shared view model first, so the water page is on screen
        // before its add button is looked up.
        appViewModel.selectedTab.value = 4
        idle()
        val add = activity.findViewById<android.view.View>(R.id.tvAddWater)
        add.performClick()
        add.performClick()
        idle()
        // Two taps give 100, so each tap added 50 when no amount had been chosen; the day's total
        // is kept as a string setting.
        assertEquals("100", AppConfig.getString("TODAY_DRINK_WATER", "0"))
        assertEquals(6f, activity.findViewById<CircularProgressBar>(R.id.circularProgressBar).progress)
        assertTrue(activity.findViewById<android.view.View>(R.id.tvValue).texts().contains("100"))
        // Each tap also stores one record, and waitUntil keeps querying the whole time range until
        // both rows appear.
        waitUntil { offMain { DatabaseManager.getDatabase().getWaterDao().getBetween(0, Long.MAX_VALUE) }.size == 2 }
    }

    @Test
    fun aChosenDrinkAndAmountAreKept() {
        val page = openPage(ToolChangeDrinkFragment())
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Position 1 of the drink list is tea; the tap stores its name and its own amount of 100
        // in place of the fallbacks passed here.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals("茶", AppConfig.getString("SELECT_DRINK_DRINKS_NAME", "水"))
        assertEquals("100", AppConfig.getString("SELECT_DRINK_WATER", "50"))
        // The tap also opens an amount dialog; picking 250ml and confirming overwrites the amount
        // and finishes the page's activity.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        dialog.clickText("250ml")
        dialog.clickText("确定")
        assertEquals("250", AppConfig.getString("SELECT_DRINK_WATER", "50"))
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun recordsListTodayAndChartTheWeek() {
        val now = System.currentTimeMillis()
        offMain {
            val dao = DatabaseManager.getDatabase().getWaterDao()
            dao.insert(DrinkRecord(drinkName = "水", drinkWaterCount = "150", time = now))
            dao.insert(DrinkRecord(drinkName = "茶", drinkWaterCount = "100", time = now - 1000))
            dao.insert(DrinkRecord(drinkName = "水", drinkWaterCount = "300", time = now - 2 * day))
            dao.insert(DrinkRecord(drinkName = "水", drinkWaterCount = "900", time = now - 9 * day))
        }
        val page = openPage(ToolDWRecordFragment())
        val chart = page.requireView().findViewById<WeekBarChartView>(R.id.chart)
        waitUntil { chart.values.isNotEmpty() }
        // The seven bars end with today. Today sums 150 + 100 = 250 in the last slot, the record
        // two days back gives 300 at index 4, and the one nine days back falls outside the week
        // and is dropped.
        assertEquals(listOf(0, 0, 0, 0, 300, 0, 250), chart.values)
        assertEquals("今天", chart.labels.last())
        // 550 is 250 + 300, the two days of the week that have drinks.
        assertTrue(page.requireView().texts().contains("550"))
        val list = page.requireView().findViewById<RecyclerView>(R.id.rvWaterList).adapter as ToolDwRecordAdapter
        // Only the two records from today are listed.
        waitUntil { list.data.size == 2 }
    }

    @Test
    fun reminderSwitchAddsAndRemovesACalendarEvent() {
        Robolectric.setupContentProvider(CalendarStandInProvider::class.java, CalendarContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val page = openPage(ToolDWNotifyFragment())
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv)
        // The reminder list starts with eight preset times.
        assertEquals(8, list.adapter!!.itemCount)
        // Reads the title of every stored event row, in the order the rows were inserted.
        fun events() = RuntimeEnvironment.getApplication().contentResolver
            .query(CalendarContract.Events.CONTENT_URI, arrayOf(CalendarContract.Events.TITLE), null, null, null)!!
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.switchIv).performClick()
        idle()
        // Switching on the first preset adds exactly one event, titled with its 08:00 time.
        assertEquals(listOf("喝水提醒 08:00"), events())
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.switchIv).isSelected)
        // With that reminder on, a new time is still added.
        page.requireView().findViewById<android.view.View>(R.id.tvAddNotify).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        dialog.all<android.widget.TimePicker>().single().run { hour = 21; minute = 30 }
        dialog.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        idle()
        assertEquals("添加成功！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The new 21:30 time becomes a ninth row.
        assertEquals(9, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.switchIv).performClick()
        idle()
        // Switching the first preset off again deletes its event, which leaves no events at all.
        assertTrue(events().isEmpty())
    }
}
