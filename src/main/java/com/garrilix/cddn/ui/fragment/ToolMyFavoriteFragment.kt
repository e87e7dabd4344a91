package com.garrilix.cddn.ui.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.hjq.bar.TitleBar
import com.hjq.bar.u1f4c
import com.garrilix.cddn.R
import com.garrilix.cddn.databinding.ToolFragmentMyFavoriteBinding
import com.garrilix.cddn.viewmodel.ToolMyFavoriteViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.initMagicIndicator
import com.garrilix.mvvm.ext.initViewPager
import unnamed.StatusBarUtil
import unnamed.ViewSizeHelper

class ToolMyFavoriteFragment : BaseDbFragment<ToolMyFavoriteViewModel, ToolFragmentMyFavoriteBinding>() {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    /**
     * Titles and fragments are added in the same order; title i labels page i.
     */
    override fun initData() {
        titles.add("提示音")
        titles.add("充电视频")
        fragments.add(ToolFavoriteSoundFragment())
        fragments.add(ToolFavoriteVideoFragment())
        mDatabind.vpNews.initViewPager(this, fragments)
        mDatabind.magicIndicator.initMagicIndicator(mDatabind.vpNews, titles, true, 7)
        // With two pages, a limit of 2 keeps both pages created, so switching tabs does not
        // rebuild them.
        mDatabind.vpNews.offscreenPageLimit = 2
    }

    override fun initView(bundle: Bundle?) {
        StatusBarUtil.initStatusBar(mActivity)
        // Give the placeholder view the height of the status bar
        ViewSizeHelper.setHeight(mDatabind.flTranslucent, StatusBarUtil.getStatusBarHeight(mActivity))
        mDatabind.viewModel = mViewModel
        mDatabind.proxyClick = MyFavoriteClickHandler()
        mDatabind.toolTitleBar.titleBar.run {
            setBackgroundColor(Color.parseColor("#1A94FB"))
            ᩒ(Color.parseColor("#FFFFFF"))
            ᄩ("我的喜欢")
            ᵣ(R.mipmap.icon_back_white)
            ሯ(object : u1f4c {
                override fun ᵎ(titleBar: TitleBar) {
                    // Back closes the whole host activity, not just this fragment; nothing happens
                    // if the fragment is detached.
                    activity?.finish()
                }

            })
        }
    }

    inner class MyFavoriteClickHandler {

    }

}
