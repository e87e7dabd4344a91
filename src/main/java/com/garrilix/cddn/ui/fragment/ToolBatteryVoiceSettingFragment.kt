/*
 * Hosts the charging sound settings screen, with a title bar and a view pager of three detail
 * pages for types 1, 2 and 3 under a tab indicator. The titles list and the fragments list are
 * filled in the same order, so tab i labels page i. The back icon finishes the hosting activity.
 */
package com.garrilix.cddn.ui.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.cddn.R
import com.garrilix.cddn.databinding.ToolFragmentBatteryVoiceSettingBinding
import com.garrilix.cddn.viewmodel.ToolBatteryVoiceSettingViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.bindIndicator
import com.garrilix.mvvm.ext.initViewPager
import unnamed.ScreenUtil
import unnamed.TranslucentHelper

class ToolBatteryVoiceSettingFragment :
    BaseDbFragment<ToolBatteryVoiceSettingViewModel, ToolFragmentBatteryVoiceSettingBinding>() {

    private val fragments = arrayListOf<Fragment>()
    private val titles = arrayListOf<String>()

    /**
     * Entries must be added in pairs at the same index, and each type number selects the stored
     * key its detail page reads and writes.
     */
    override fun initData() {
        titles.add("连接时")
        titles.add("断开时")
        titles.add("充满时")
        fragments.add(ToolBatteryVoiceSettingDetailFragment.newInstance(1))
        fragments.add(ToolBatteryVoiceSettingDetailFragment.newInstance(2))
        fragments.add(ToolBatteryVoiceSettingDetailFragment.newInstance(3))
        mDatabind.vpNews.initViewPager(this, fragments)
        mDatabind.magicIndicator.bindIndicator(mDatabind.vpNews, titles, true, 6)
        // With three pages, a limit of 2 keeps all of them created, so each page's list and
        // selection survive switching tabs.
        mDatabind.vpNews.offscreenPageLimit = 2
    }

    override fun initView(savedInstanceState: Bundle?) {
        //沉浸式状态栏
        ScreenUtil.setStatusBarTransparent(mActivity)
        // The status bar is made transparent, so the container is padded by its height to keep
        // content below it.
        TranslucentHelper.applyTopPadding(mDatabind.flTranslucent, ScreenUtil.getStatusBarHeight(mActivity))
        mDatabind.viewModel = mViewModel
        mDatabind.handler = Handle()
        val titleBar = mDatabind.titleBarBinding.titleBar
        titleBar.setBackgroundColor(Color.parseColor("#F7F9FC"))
        titleBar.setTitleColor(Color.parseColor("#3E3E3E"))
        titleBar.setTitle("充电提示音")
        titleBar.setLeftIcon(R.mipmap.ic_back_black)
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {

            override fun onLeftClick(titleBar: TitleBar) {
                //销毁掉当前Activity
                activity?.finish()
            }

        })
    }

    inner class Handle {

    }


}
