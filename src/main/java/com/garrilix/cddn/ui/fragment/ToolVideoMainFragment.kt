/*
 * Hosts two tabs in a pager with a bound title indicator: the video feed in its default mode and
 * the category grid. initView pads the top spacer by the status bar height, then builds the tabs
 * and selects the second one. The first onResume then jumps to the first tab without animation, so
 * that is the tab shown on entry.
 */
package com.garrilix.cddn.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garrilix.cddn.databinding.ToolFragmentVideoMainBinding
import com.garrilix.cddn.viewmodel.ToolVideoMainViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.initViewPager
import com.garrilix.mvvm.ext.bindIndicator
import unnamed.ScreenUtil
import unnamed.TranslucentHelper

class ToolVideoMainFragment : BaseDbFragment<ToolVideoMainViewModel, ToolFragmentVideoMainBinding>() {

    /**
     * Pages and titles are matched by index, so an entry added to one list needs its partner in
     * the other.
     */
    private var fragments = arrayListOf<Fragment>()
    private var titles = arrayListOf<String>()
    private var isFirstResume = true

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.proxyClick = ClickProxy()

        // 按状态栏高度调整顶部占位
        val statusBarHeight = ScreenUtil.getStatusBarHeight(mActivity)
        // The spacer takes the status bar's height as top padding, so the tab bar starts below the
        // status bar.
        TranslucentHelper.applyTopPadding(mDatabind.flTranslucent, statusBarHeight)

        initTabs()
    }

    private fun initTabs() {
        // A view made again builds its tabs anew.
        fragments.clear()
        titles.clear()
        fragments.add(ToolVideoListFragment())
        fragments.add(ToolVideoTypeFragment())
        titles.add("充电视频")
        titles.add("热门分类")
        mDatabind.vpNews.initViewPager(this, fragments)
        mDatabind.magicIndicator.bindIndicator(mDatabind.vpNews, titles, true, 3)
        // 默认显示第二页（热门分类，index 1）
        mDatabind.vpNews.setCurrentItem(1)
    }

    override fun onResume() {
        super.onResume()
        // 首次进入视频MainFragment 到第一分类
        if (isFirstResume) {
            isFirstResume = false
            // Runs only once per fragment instance, so a later return to this screen keeps
            // whichever tab the user left selected.
            mDatabind.vpNews.setCurrentItem(0, false)
        }
    }

    inner class ClickProxy {

    }
}
