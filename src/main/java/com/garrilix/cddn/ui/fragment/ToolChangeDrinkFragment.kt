/*
 * Shows a fixed list of nine drinks with default amounts and lets the user pick one and set its
 * amount. initData fills drinkRecords and hands it to the adapter, and initView wires the binding
 * and the item click. A tap marks only the tapped drink, stores its name and amount in AppConfig,
 * and opens SelectWaterDialog. The dialog's callback reads the stored amount back into that item
 * and leaves the screen.
 */
package com.garrilix.cddn.ui.fragment

import android.os.Bundle

import com.garrilix.cddn.R
import com.garrilix.cddn.databinding.ToolFragmentChangeDrinkBinding
import com.garrilix.cddn.ui.adapter.ToolChangeDrinkAdapter
import com.garrilix.cddn.ui.dialog.SelectWaterDialog
import com.garrilix.cddn.viewmodel.ToolChangeDrinkViewModel
import com.garrilix.common.bean.walk.ToolDwRecordBean
import com.garrilix.mvvm.base.BaseDbFragment
import com.lxj.xpopup.XPopup

import unnamed.AppConfig

class ToolChangeDrinkFragment:BaseDbFragment<ToolChangeDrinkViewModel, ToolFragmentChangeDrinkBinding>() {
    private val changeDrinkAdapter by lazy { ToolChangeDrinkAdapter() }
    /**
     * The amounts set here (80 to 150) are only starting values; the dialog callback overwrites
     * dwCount of the chosen entry.
     */
    private val drinkRecords = arrayListOf<ToolDwRecordBean>()
    override fun initData() {
        drinkRecords.add(
            ToolDwRecordBean(R.mipmap.tool_dw_icon_water_c, "水", 150, "", 0)
        )
        drinkRecords.add(
            ToolDwRecordBean(R.mipmap.tool_dw_icon_tea_c, "茶", 100, "", 0)
        )
        drinkRecords.add(
            ToolDwRecordBean(R.mipmap.tool_dw_icon_milk_c, "牛奶", 80, "", 0)
        )
        drinkRecords.add(
            ToolDwRecordBean(R.mipmap.tool_dw_icon_coffee_c, "咖啡", 100, "", 0)
        )
        drinkRecords.add(
            ToolDwRecordBean(R.mipmap.tool_dw_icon_dj_c, "豆浆", 150, "", 0)
        )
        drinkRecords.add(
            ToolDwRecordBean(R.mipmap.tool_dw_icon_pj_c, "啤酒", 150, "", 0)
        )
        drinkRecords.add(
            ToolDwRecordBean(R.mipmap.tool_dw_icon_bj_c, "白酒", 150, "", 0)
        )
        drinkRecords.add(
            ToolDwRecordBean(R.mipmap.tool_dw_icon_gz_c, "果汁", 100, "", 0)
        )
        drinkRecords.add(
            ToolDwRecordBean(R.mipmap.tool_dw_icon_other_c, "其他", 150, "", 0)
        )
        changeDrinkAdapter.setList(drinkRecords)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        // Exposes this fragment to the layout so it can call goBack.
        mDatabind.click = this
        mDatabind.recyclerView.adapter = changeDrinkAdapter
        changeDrinkAdapter.setOnItemClickListener { _, _, position ->
            changeDrinkAdapter.data.forEach {
                // Clearing every flag first keeps at most one item selected: tapping item 2 after
                // item 0 leaves only item 2 marked.
                it.isSelect = false
            }
            // The drink and its usual amount are saved as soon as the item is tapped, so they stay
            // saved even if the dialog is dismissed.
            AppConfig.putString(
                "SELECT_DRINK_DRINKS_NAME",
                changeDrinkAdapter.data[position].dwName
            )
            // The amount is stored as text, so 150 becomes "150"; the dialog callback parses it
            // back with toInt.
            AppConfig.putString("SELECT_DRINK_WATER", changeDrinkAdapter.data[position].dwCount.toString())
            changeDrinkAdapter.data[position].isSelect = true
            // A full refresh is needed because the row selected before this tap, wherever it sits,
            // must also redraw as unselected.
            changeDrinkAdapter.notifyDataSetChanged()
            showWaterDialog(changeDrinkAdapter.data[position], position)
        }
    }

    private fun showWaterDialog(bean: ToolDwRecordBean, position: Int) {
        XPopup.Builder(mActivity)
            .asCustom(
                SelectWaterDialog(mActivity) {
                    // The stored amount is read when the callback runs. If the key is absent, the
                    // default "50" gives 50, and a non-numeric value makes toInt throw.
                    val oz = AppConfig.getString("SELECT_DRINK_WATER", "50").toInt()
                    bean.dwCount = oz
                    changeDrinkAdapter.notifyItemChanged(position)
                    mActivity.onBackPressed()
                }
            ).show()
    }

    fun goBack() {
        mActivity?.onBackPressed()
    }

}
