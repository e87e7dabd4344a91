/*
 * Shows a tabbed pager of video categories. On data init it asks the view model for the category
 * list. The observer turns each column with a non-empty target id into a tab title and a
 * ToolVideoTypeListFragment page. The titles and fragments lists are handed to the pager and
 * indicator in initView, so updateTypeData refills those same lists in place and then notifies
 * both views to redraw. A click object bound into the layout opens a tips dialog.
 */
package com.garrilix.cddn.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.garrilix.cddn.databinding.ToolFragmentVideoTypeBinding
import com.garrilix.cddn.ui.dialog.VideoTipsDialog
import com.garrilix.cddn.viewmodel.VideoTypeViewModel
import com.garrilix.common.model.callshow.VideoTypeBean
import com.garrilix.common.utils.ClickUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.bindIndicator
import com.garrilix.mvvm.ext.initViewPager
import com.lxj.xpopup.XPopup
import unnamed.ScreenUtil
import unnamed.TranslucentHelper

class ToolVideoTypeFragment : BaseDbFragment<VideoTypeViewModel, ToolFragmentVideoTypeBinding>() {

    /**
     * Kept in step with fragments: both are only added to together, so title i labels page i.
     */
    private val titles = arrayListOf<String>() //每页的标题
    private val fragments = arrayListOf<Fragment>()

    private var currentPosition = 0

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        mViewModel.types.observe(viewLifecycleOwner) {
            updateTypeData(it)
        }
    }

    override fun initData() {
        mViewModel.loadTypes("0", "12")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.proxyClick = ProxyClick()

        activity?.let {
            // The status bar height becomes top padding so content sits below the status bar,
            // which onResume makes transparent.
            val height = ScreenUtil.getStatusBarHeight(it)
            TranslucentHelper.applyTopPadding(mDatabind.flTranslucent, height)
        }


        mDatabind.vpNews.initViewPager(this, fragments)
        mDatabind.magicIndicator.bindIndicator(mDatabind.vpNews,
            titles, false, 2) {
                // The selected tab index is stored here each time the indicator reports a change.
                position -> currentPosition = position
        }

    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the transparent status bar is set again after returning from
        // another screen.
        ScreenUtil.setStatusBarTransparent(activity)
    }


    private fun updateTypeData(typeList: VideoTypeBean.Result) {
        val data = typeList.data.data
        // An empty column list leaves the current tabs untouched instead of clearing them.
        if (data.cols.size > 0) {
            // A view made again gets the list again, so the tabs are refilled, not appended to.
            titles.clear()
            fragments.clear()
            for (i in 0 until data.cols.size) {
                // Columns with a blank target id get no tab, so five columns with one blank id
                // give four tabs.
                if (!TextUtils.isEmpty(data.cols[i].targetid)) {
                    titles.add(data.cols[i].name)
                    fragments.add(ToolVideoTypeListFragment.newInstance(data.cols[i].targetid))
                }
            }

            // The lists were changed in place, so both the indicator and the pager adapter must be
            // told to rebuild.
            mDatabind.magicIndicator.navigator.notifyDataSetChanged()
            mDatabind.vpNews.adapter?.notifyDataSetChanged()
            // Keeps up to two pages on each side of the current one alive.
            mDatabind.vpNews.offscreenPageLimit = 2
        }

    }


    inner class ProxyClick {

        fun showVideoTips() {
            // Returns without opening a dialog when canClick reports false.
            if (!ClickUtils.canClick()) {
                return
            }
            val xPopup = XPopup.Builder(activity)
            val videoTipsDialog = VideoTipsDialog(mActivity, confirmCallback = {

            })
            xPopup.asCustom(videoTipsDialog)
            videoTipsDialog.show()
        }

    }


}
