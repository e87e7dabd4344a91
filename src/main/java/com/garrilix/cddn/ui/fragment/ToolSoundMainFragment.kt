/*
 * Hosts a sound screen with two tabs, categories and the music rank lists, in a view pager with an
 * indicator. initView binds the view model and click handler, pads a placeholder view by the
 * status bar height, and then builds the tabs. setupTabs rebuilds the page and title lists on
 * every call.
 */
package com.garrilix.cddn.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garrilix.cddn.databinding.ToolFragmentSoundMainBinding
import com.garrilix.cddn.viewmodel.ToolSoundMainViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.bindIndicator
import com.garrilix.mvvm.ext.initViewPager
import unnamed.ScreenUtil
import unnamed.TranslucentHelper

class ToolSoundMainFragment : BaseDbFragment<ToolSoundMainViewModel, ToolFragmentSoundMainBinding>() {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun initView(bundle: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.proxyClick = SoundMainClickHandler()
        // Give the placeholder view the height of the status bar
        TranslucentHelper.applyTopPadding(mDatabind.flTranslucent, ScreenUtil.getStatusBarHeight(mActivity))
        setupTabs()
    }

    private fun setupTabs() {
        // A view made again builds its tabs anew.
        fragments.clear()
        titles.clear()
        // Pages are added in the same order as the titles below, so each tab label matches its
        // page.
        fragments.add(ToolSoundTypeFragment())
        fragments.add(ToolMusicRankFragment())

        titles.add("分类")
        titles.add("排行榜")

        mDatabind.vpNews.initViewPager(this, fragments)
        mDatabind.magicIndicator.bindIndicator(mDatabind.vpNews, titles, true, 1)
        // With two pages, a limit of 1 keeps the neighbouring page, and its loaded rank data,
        // alive across tab switches.
        mDatabind.vpNews.offscreenPageLimit = 1

    }

    inner class SoundMainClickHandler {

    }
}
