/*
 * Shows a favorites screen with two tabs, sound favorites and video favorites, in a view pager
 * with an indicator strip. initView makes the status bar transparent, pads a placeholder view by
 * the status bar height, and styles the title bar, whose left button closes the hosting activity.
 * initData fills the title and page lists in matching order before binding the pager and indicator
 * to them.
 */
package com.garrilix.cddn.ui.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.hjq.bar.TitleBar
import com.hjq.bar.OnTitleBarListener
import com.garrilix.cddn.R
import com.garrilix.cddn.databinding.ToolFragmentMyFavoriteBinding
import com.garrilix.cddn.viewmodel.ToolMyFavoriteViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.bindIndicator
import com.garrilix.mvvm.ext.initViewPager
import unnamed.ScreenUtil
import unnamed.TranslucentHelper

class ToolMyFavoriteFragment : BaseDbFragment<ToolMyFavoriteViewModel, ToolFragmentMyFavoriteBinding>() {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun initData() {
        // Titles and pages are added in the same order, so tab i labels page i.
        titles.add("提示音")
        titles.add("充电视频")
        fragments.add(ToolFavoriteSoundFragment())
        fragments.add(ToolFavoriteVideoFragment())
        mDatabind.vpNews.initViewPager(this, fragments)
        mDatabind.magicIndicator.bindIndicator(mDatabind.vpNews, titles, true, 7)
        // With only two pages, a limit of 2 keeps the other page alive while switching tabs.
        mDatabind.vpNews.offscreenPageLimit = 2
    }

    override fun initView(bundle: Bundle?) {
        // Content can now draw under the status bar, which is why the placeholder below needs top
        // padding.
        ScreenUtil.setStatusBarTransparent(mActivity)
        // Give the placeholder view the height of the status bar
        TranslucentHelper.applyTopPadding(mDatabind.flTranslucent, ScreenUtil.getStatusBarHeight(mActivity))
        mDatabind.viewModel = mViewModel
        mDatabind.proxyClick = MyFavoriteClickHandler()
        mDatabind.toolTitleBar.titleBar.run {
            setBackgroundColor(Color.parseColor("#1A94FB"))
            setTitleColor(Color.parseColor("#FFFFFF"))
            setTitle("我的喜欢")
            setLeftIcon(R.mipmap.icon_back_white)
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    // If the fragment is no longer attached, activity is null and the tap does
                    // nothing.
                    activity?.finish()
                }

            })
        }
    }

    /**
     * This handler has no members, but it is still set as proxyClick for the layout.
     */
    inner class MyFavoriteClickHandler {

    }

}
