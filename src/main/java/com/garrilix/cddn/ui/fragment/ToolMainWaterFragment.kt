/*
 * Hosts a two-page view pager, with a drinking page and a record page, and binds a tab indicator
 * to the same pager. initView also starts the charging service and pads the top bar to the status
 * bar's height. It also exposes a handler that opens the notification fragment in its own
 * activity.
 */
package com.garrilix.cddn.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garrilix.cddn.charge.ChargeService
import com.garrilix.cddn.databinding.ToolFragmentMainWaterBinding
import com.garrilix.cddn.viewmodel.ToolMainWaterViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.bindIndicator
import com.garrilix.mvvm.ext.initViewPager
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import unnamed.ScreenUtil
import unnamed.TranslucentHelper

class ToolMainWaterFragment : BaseDbFragment<ToolMainWaterViewModel, ToolFragmentMainWaterBinding>() {
    private val fragments = arrayListOf<Fragment>()
    private val titles = arrayListOf<String>()

    override fun onResume() {
        super.onResume()
        //适配多屏幕共用一个Activity的状态栏
        ScreenUtil.setStatusBarTransparent(activity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.proxy = NotifyHandler()
        // The service is started each time this view is built, and the charging-station fragment
        // starts it as well.
        ChargeService.startService(mActivity)

        activity?.let {
            TranslucentHelper.applyTopPadding(
                mDatabind.flTranslucent,
                ScreenUtil.getStatusBarHeight(it)
            )
        }

        // titles and fragments are matched by index, so add them in the same order. A view made
        // again builds them anew.
        titles.clear()
        fragments.clear()
        titles.add("喝水")
        titles.add("记录")
        fragments.add(ToolWaterDetailFragment())
        fragments.add(ToolDWRecordFragment())
        activity?.let {
            mDatabind.vpWater.initViewPager(
                it,
                fragments
            )
        }
        mDatabind.magicIndicator.bindIndicator(
            mDatabind.vpWater,
            titles,
            true,
            4
        )
        // With two pages this is 1, so the page not on screen stays built instead of being
        // recreated when the user swipes back to it.
        mDatabind.vpWater.offscreenPageLimit = fragments.size - 1
    }

    inner class NotifyHandler() {
        fun showNotifyFragment() {
            BaseReplaceFragmentActivity.startFragment(
                ToolDWNotifyFragment(),
                activity
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
