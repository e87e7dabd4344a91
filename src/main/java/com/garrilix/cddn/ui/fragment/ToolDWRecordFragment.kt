/*
 * Shows a drinking-water record page: a list of today's drink rows and a seven-day chart with a
 * total. Each onResume starts two coroutines tied to the view lifecycle. Each waits 300 ms, reads
 * the water table through DatabaseManager off the main thread, then switches to Dispatchers.Main
 * to update the UI. getDataBase fills the adapter or shows its empty view. showView refills
 * dwCounts and weekLabels, then passes them to the chart and the summed count to the view model.
 */
package com.garrilix.cddn.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.cddn.R
import com.garrilix.cddn.databinding.ToolFragmentDwRecordBinding
import com.garrilix.cddn.ui.adapter.ToolDwRecordAdapter
import com.garrilix.cddn.viewmodel.ToolDWRecordViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import com.garrilix.mvvm.room.manager.DatabaseManager
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DateChecker

/**
 * 饮水证明 - 饮水记录
 **/
class ToolDWRecordFragment : BaseDbFragment<ToolDWRecordViewModel, ToolFragmentDwRecordBinding>() {
    /**
     * Lazy, so initRecyclerView and the loader coroutine use the same adapter instance.
     */
    private val dwRecordAdapter: ToolDwRecordAdapter by lazy { ToolDwRecordAdapter() }

    /**
     * One drink count per chart slot. Index 0 is the oldest day and index 6 is today, and the size
     * sets how many slots showView builds.
     */
    val dwCounts: MutableList<Int> = MutableList(7) { 0 }
    /**
     * Starting labels only; showView rewrites every entry on each pass.
     */
    val weekLabels: MutableList<String> =
        mutableListOf<String>("周一", "周二", "周三", "周四", "周五", "周六", "周日")


    private fun getDataBase() {
        // Tied to the view, so a loader still waiting when the page goes is cancelled with it.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            delay(300)
            try {
                // Start of today in the device's default time zone. For example, at 15:20 this
                // becomes 00:00:00.000 of the same date.
                val calendar = Calendar.getInstance()
                calendar[Calendar.HOUR_OF_DAY] = 0 // anything 0 - 23
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
                val startTime = calendar.timeInMillis
                //结束时间是今天的结束
                val endCalendar = Calendar.getInstance()
                endCalendar[Calendar.HOUR_OF_DAY] = 23 // anything 0 - 23
                endCalendar[Calendar.MINUTE] = 59
                endCalendar[Calendar.SECOND] = 59
                endCalendar[Calendar.MILLISECOND] = 999
                val endTime = endCalendar.timeInMillis
                // Returns only rows whose time falls inside today's bounds.
                val drinkRecord =
                    DatabaseManager.getDatabase().getWaterDao().getBetween(startTime, endTime)
                if (drinkRecord.isEmpty()) {
                    // Adapter changes must happen on the main thread.
                    withContext(Dispatchers.Main) {
                        dwRecordAdapter.run {
                            isUseEmpty = true
                            setEmptyView(R.layout.tool_empty_water_list)
                        }
                    }
                    // With no rows, the empty layout stays and nothing is logged.
                    return@launch
                } else {
                    withContext(Dispatchers.Main) {
                        dwRecordAdapter.run {
                            isUseEmpty = false
                            setList(drinkRecord.toList())
                        }
                    }

                    Log.d("ToolDWRecordFragment", "getDataBase: $drinkRecord")
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    private fun initRecyclerView() {
        // A one-column grid behaves as a plain vertical list.
        mDatabind.rvWaterList.setupRecyclerView(
            GridLayoutManager(context, 1),
            dwRecordAdapter,
            false
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化 recyclerview
        mDatabind.viewModel = mViewModel
        // Lets data-bound views observe recordCount changes.
        mDatabind.lifecycleOwner = this
        initRecyclerView()
    }


    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        // Both loaders run again on every resume, so rows added elsewhere appear when the page
        // returns.
        getDataBase()
        showView()
    }

    /**
     * 稍微慢一点展示表格
     */
    fun showView() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            delay(300)
            try {
                val yesterdayString: String =
                    DateChecker.format(DateChecker.yesterday(), DateChecker.DATE_PATTERN)
                val todayString: String = DateChecker.format(Date(), DateChecker.DATE_PATTERN)
                var sumValue = 0
                // getAll reads every row. Only rows whose date matches one of the seven slot dates
                // are counted.
                DatabaseManager.getDatabase().getWaterDao().getAll().let {
                    // The slots are the last seven days, oldest first; a day without drinks shows 0.
                    val slotDays = List(dwCounts.size) { Date(System.currentTimeMillis() - (dwCounts.size - 1 - it) * 86_400_000L) }
                    slotDays.forEachIndexed { index, day ->
                        dwCounts[index] = 0
                        weekLabels[index] = DateChecker.getTodayWeek(day, false)
                    }
                    val slotDates = slotDays.map { DateChecker.format(it, DateChecker.DATE_PATTERN) }
                    run {
                        // Each day's row goes to that day's slot.
                        it.forEach { userDrink ->
                            val index = slotDates.indexOf(DateChecker.format(userDrink.time, DateChecker.DATE_PATTERN))
                            if (index < 0) return@forEach
                            sumValue = sumValue + userDrink.drinkWaterCount.toInt()
                            dwCounts[index] = userDrink.drinkWaterCount.toInt()
                            val userDrinkTimeString =
                                DateChecker.format(userDrink.time, DateChecker.DATE_PATTERN)
                            // For a matching row, today's or yesterday's slot gets a fixed label
                            // instead of the weekday label.
                            if (TextUtils.equals(todayString, userDrinkTimeString)) {
                                weekLabels[index] = "今天"
                            } else if (TextUtils.equals(yesterdayString, userDrinkTimeString)) {
                                weekLabels[index] = "昨天"
                            } else {
                                weekLabels[index] =
                                    DateChecker.getTodayWeek(Date(userDrink.time), false)
                            }
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    // sumValue is the sum of drinkWaterCount over the rows that matched a slot.
                    mViewModel.recordCount.value = sumValue.toString()
                    mDatabind.chart.setData(dwCounts, weekLabels)
                }
            } catch (e: Exception) {
                // On failure, the chart and total keep whatever they showed before.
                e.printStackTrace()
            }

        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
