/*
 * Shows a daily drink tracker. A seek bar sets the daily goal, a button logs one serving of the
 * selected drink, and a circular bar shows today's total as a percentage of that goal. All state
 * lives in AppConfig string keys: the goal, today's total, the selected drink and amount, and a
 * timestamp that marks which day the total belongs to. refreshDrinkUi runs on each resume, resets
 * the total to 0 when the timestamp is not today, and redraws the labels, icon and progress. The
 * add button and the seek bar write to the same keys and then call updateProgress.
 */
package com.garrilix.cddn.ui.fragment

import android.os.Bundle
import com.garrilix.cddn.R
import com.garrilix.cddn.databinding.ToolFragmentWaterDetailBinding
import com.garrilix.cddn.ui.dialog.SelectWaterDialog
import com.garrilix.cddn.viewmodel.ToolWaterDetailViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup
import com.xw.repo.BubbleSeekBar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.DateChecker
import unnamed.DrinkRecord
import unnamed.ImageLoader
import kotlin.math.ceil

class ToolWaterDetailFragment : BaseDbFragment<ToolWaterDetailViewModel,ToolFragmentWaterDetailBinding>() {

    /**
     * Gives the whole-number percentage of the goal reached. For example, 750 ml drunk against a
     * 1500 ml goal gives 750*100/1500 = 50. An unset total reads as 0 and an unset goal as 1500.
     */
    private fun updateProgress(){
        val drinkProgress=AppConfig.getString("TODAY_DRINK_WATER","0").toLong()*100/AppConfig.getString("USER_DRINK_WATER","1500").toLong()
        mDatabind.circularProgressBar.progress=drinkProgress.toFloat()
    }

    /**
     * 添加喝水记录
     */
    private fun addTodayDrinkWater(){

        // The record insert runs in the background and is not awaited, so the counter below is
        // updated before the row is stored. An insert failure is only printed, and the counter
        // stays changed.
        GlobalScope.launch {
            val drinkRecord = DrinkRecord(
                drinkName = AppConfig.getString("SELECT_DRINK_DRINKS_NAME", "水"),
                drinkWaterCount = AppConfig.getString("SELECT_DRINK_WATER", "50")
            )
            try {
                DatabaseManager.getDatabase().getWaterDao().insert(drinkRecord)
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
        // The total only carries over within the same day. With 200 stored today and 50 selected,
        // it becomes 250. A timestamp from an earlier day is replaced with now, and the total
        // starts again at 50.
        if(DateChecker.isToday(AppConfig.getString("DRINK_WATER_TIME_MILLIS","0").toLong())){
            val drinkWaterCount=AppConfig.getString("TODAY_DRINK_WATER","0").toLong() +AppConfig.getString("SELECT_DRINK_WATER","50").toLong()
            AppConfig.putString("TODAY_DRINK_WATER",drinkWaterCount.toString())
            mViewModel.count.value=drinkWaterCount.toString()
        }else{
            AppConfig.putString("DRINK_WATER_TIME_MILLIS", System.currentTimeMillis().toString())
            val drinkWaterCount=AppConfig.getString("SELECT_DRINK_WATER","50").toLong()
            AppConfig.putString("TODAY_DRINK_WATER",drinkWaterCount.toString())
            mViewModel.count.value=drinkWaterCount.toString()
        }

    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.viewModel = mViewModel
        mDatabind.proxyClick = ProxyClick()

        mViewModel.unit.value=AppConfig.getString("SELECT_DRINK_WATER","50")+"ml"

        val water = AppConfig.getString("USER_DRINK_WATER","1500")
        mDatabind.bubbleSeekBar.setProgress(java.lang.Float.parseFloat(water))
        mViewModel.title.value = water
        mViewModel.subtitle.value = "${water}ml"
        mViewModel.amount.value = "/${water}ml"


        mDatabind.bubbleSeekBar.setOnProgressChangedListener(
            object : BubbleSeekBar.OnProgressChangedListenerAdapter() {

                // A raw progress of 1234 becomes 1300, and 0 becomes 100. The new goal is saved
                // and the percentage is recalculated against it.
                override fun onProgressChanged(
                    bubbleSeekBar: BubbleSeekBar,
                    progress: Int,
                    progressFloat: Float,
                    fromUser: Boolean
                ) {
                    // Rounds up to a whole hundred, and the goal is never below 100 ml
                    val water = (ceil(progress / 100.0) * 100).toInt().coerceAtLeast(100)
                    mViewModel.title.value = water.toString()
                    mViewModel.subtitle.value = "${water}ml"
                    mViewModel.amount.value = "/${water}ml"
                    AppConfig.putString("USER_DRINK_WATER",water.toString())
                    updateProgress()
                }

            })
    }

    private fun refreshDrinkUi() {
        mViewModel.drinkName.value = AppConfig.getString("SELECT_DRINK_DRINKS_NAME","水")
        mViewModel.unit.value = AppConfig.getString("SELECT_DRINK_WATER","50")+"ml"
        val drinkName= AppConfig.getString("SELECT_DRINK_DRINKS_NAME","水")
        val icon= mDatabind.ivIcon
        // Picks the icon by drink name. A name outside these nine branches leaves the image
        // unchanged.
        when(drinkName) {
            "水" -> {
                ImageLoader.load(activity,R.mipmap.tool_dw_icon_water_c,icon)
            }

            "茶" ->{
                ImageLoader.load(activity,R.mipmap.tool_dw_icon_tea_c,icon)
            }

            "其他" ->{
                ImageLoader.load(activity,R.mipmap.tool_dw_icon_other_c,icon)
            }

            "咖啡" ->{
                ImageLoader.load(activity,R.mipmap.tool_dw_icon_coffee_c,icon)
            }

            "啤酒" ->{
                ImageLoader.load(activity,R.mipmap.tool_dw_icon_pj_c,icon)
            }

            "果汁" ->{
                ImageLoader.load(activity,R.mipmap.tool_dw_icon_gz_c,icon)
            }

            "牛奶" ->{
                ImageLoader.load(activity,R.mipmap.tool_dw_icon_milk_c,icon)
            }

            "白酒" ->{
                ImageLoader.load(activity,R.mipmap.tool_dw_icon_bj_c,icon)
            }

            "豆浆" ->{
                ImageLoader.load(activity,R.mipmap.tool_dw_icon_dj_c,icon)
            }

        }

        // This is the same day check as when adding. A stale timestamp resets today's total to 0
        // before the progress is redrawn.
        if(DateChecker.isToday(AppConfig.getString("DRINK_WATER_TIME_MILLIS","0").toLong())){
            mViewModel.count.value= AppConfig.getString("TODAY_DRINK_WATER","0")
        }else{
            AppConfig.putString("DRINK_WATER_TIME_MILLIS", System.currentTimeMillis().toString())
            AppConfig.putString("TODAY_DRINK_WATER","0")
            mViewModel.count.value="0"
        }
        updateProgress()

    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up the selected drink and amount as stored now, and
        // applies the day rollover.
        refreshDrinkUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    /**
     * Click handlers that the layout reaches through the proxyClick binding variable set in
     * initView.
     */
    inner class ProxyClick {

        fun onShowDialogClick() {
            mViewModel.isSelected.value = true
        }

        fun onAddWaterClick(){
            addTodayDrinkWater()
            // Runs after the add so the bar reflects the new total.
            updateProgress()
        }

        fun onChangeDrinkClick(){
            BaseReplaceFragmentActivity.startFragment(ToolChangeDrinkFragment(),activity)
        }

        fun onSelectDrinkClick(){

            // Without an attached activity nothing is shown. The dialog callback redraws only the
            // amount label.
            activity?.let {
                XPopup.Builder(it)
                    .asCustom(SelectWaterDialog(it){
                        mViewModel.unit.value = AppConfig.getString("SELECT_DRINK_WATER")+"ml"
                    })
                    .show()
            }
        }
    }

}
