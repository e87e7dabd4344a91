/*
 * Shows charging stations for a chosen area as a list. When the view is built, it sets up the
 * list, creates a POI search client and starts the charging service. The first search then runs
 * for the saved area name. Results come back through poiSearchListener, which copies each hit into
 * poiList and hands that list to the adapter. On failure it empties the adapter and shows a toast.
 * Confirming a new area in the city popup saves it, updates the view model's label and reruns the
 * same search.
 */
package com.garrilix.cddn.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.garrilix.cddn.charge.ChargeService
import com.garrilix.cddn.databinding.ToolFragmentMainBinding
import com.garrilix.cddn.ui.adapter.ToolMapAdapter
import com.garrilix.cddn.viewmodel.ToolMainViewModel
import com.garrilix.common.utils.ToastUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.CityPickerListener
import com.lxj.xpopupext.popup.CityPickerPopup
import unnamed.AppConfig
import unnamed.PoiData
import unnamed.ScreenUtil
import unnamed.TranslucentHelper

class ToolMainFragment : BaseDbFragment<ToolMainViewModel, ToolFragmentMainBinding>() {
    /**
     * Read once when the fragment is built. The picker later overwrites both this field and the
     * stored value, so a new instance starts from the last confirmed pick, or from the default
     * district when nothing was stored.
     */
    private var selectCityName: String = AppConfig.getString("SELECT_CITY_NAME", "天河区")
    private val poiList: MutableList<PoiData> = mutableListOf()
    private val toolMapAdapter: ToolMapAdapter by lazy { ToolMapAdapter() }
    private var poiSearch: PoiSearch? = null
    private var poiSearchListener: OnGetPoiSearchResultListener = object : OnGetPoiSearchResultListener {
        // Runs for each searchInCity call. poiList is cleared first, so a new result replaces the
        // old rows instead of appending to them. Each hit keeps only its name, tag, shop hours,
        // phone number and address, and the same list instance is then handed to the adapter.
        override fun onGetPoiResult(poiResult: PoiResult) {
            // 获取POI检索结果
            if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                // 检索成功
                poiList.clear()
                for (i in 0 until poiResult.allPoi.size) {
                    poiList.add(
                        PoiData(
                            poiResult.allPoi[i].name,
                            poiResult.allPoi[i].poiDetailInfo.tag,
                            poiResult.allPoi[i].poiDetailInfo.shopHours,
                            poiResult.allPoi[i].phoneNum,
                            poiResult.allPoi[i].address
                        )
                    )
                }
                toolMapAdapter.setList(poiList)
            } else {
                // 检索失败
                toolMapAdapter.setList(null)
                // On any error code the adapter is emptied with setList(null) before the toast, so
                // rows from an earlier area do not stay on screen.
                ToastUtils.showShort("该位置没有发现充电站")
            }
        }

        override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {

        }

        override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {

        }

        override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {

        }
    }

    /**
     * A one-column GridLayoutManager lays the station rows out as a plain vertical list.
     */
    private fun setupRecyclerView() {
        mDatabind.rvMap.setupRecyclerView(
            GridLayoutManager(context, 1),
            toolMapAdapter,
            false
        ).apply {
            toolMapAdapter.setOnItemClickListener { adapter, view, position ->

            }
        }
    }

    /**
     * The listener must be attached before searchStations runs, because results only arrive
     * through it. The first search for the saved area starts right away.
     */
    private fun initPoiSearch() {
        // 设置检索监听器
        poiSearch = PoiSearch.newInstance()
        poiSearch?.setOnGetPoiSearchResultListener(poiSearchListener)
        searchStations()
    }

    /**
     * Only the first page (pageNum 0) is requested, and cityLimit(true) keeps hits inside the
     * named area. Because poiSearch is called with ?., this does nothing until initPoiSearch has
     * created the client.
     */
    private fun searchStations() {
        // 使用城市内的关键字检索功能，搜索 "充电站"
        val option: PoiCitySearchOption = PoiCitySearchOption()
            .city(selectCityName)  // 城市名称
            .keyword("充电站")     // 搜索关键字
            .pageNum(0)                  // 页码从0开始
            .scope(2)      // 返回的结果信息
            .cityLimit(true)

        poiSearch?.searchInCity(option)
    }

    override fun onResume() {
        super.onResume()
        //适配多屏幕共用一个Activity的状态栏
        ScreenUtil.setStatusBarTransparent(mActivity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.proxy = CityPickerHandler()

        //适配多屏幕共用一个Activity的状态栏
        ScreenUtil.setStatusBarTransparent(mActivity)
        TranslucentHelper.applyTopPadding(
            mDatabind.flTranslucent,
            ScreenUtil.getStatusBarHeight(mActivity)
        )
        setupRecyclerView()
        initPoiSearch()
        ChargeService.startService(mActivity)
    }

    inner class CityPickerHandler() {
        fun showCityPicker() {
             val popup = CityPickerPopup(mActivity).apply {
                 setCityPickerListener(object : CityPickerListener {
                     override fun onCityConfirm(provinceName: String, cityName: String, districtName: String, view: View?) {
                         // 选择完成后的回调
                         Log.d("CityPickerPopup", "$provinceName - $cityName - $districtName")
                         // For province 广东省, city 广州市 and district 天河区, the search name becomes
                         // 广州市 天河区 with a space between the parts. The detail key and the view
                         // model label get 广东省广州市天河区 with no spaces. The search then reruns for
                         // the new name.
                         selectCityName = "$cityName $districtName"
                         AppConfig.putString("SELECT_CITY_NAME", selectCityName)
                         AppConfig.putString("SELECT_CITY_NAME_DETAIL", "$provinceName$cityName$districtName")
                         mViewModel.cityName.value = "$provinceName$cityName$districtName"
                         searchStations()
                     }

                     override fun onCityChange(province: String, city: String, area: String) {

                     }

                     override fun onCancel() {

                     }
                 })
             }
            XPopup.Builder(mActivity).asCustom(popup)
            // 显示底部菜单
            popup.show()
         }
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

}
