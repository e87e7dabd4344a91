/*
 * Lists charge-video types in a two-column staggered grid and opens the video list for a tapped
 * type. initData loads the types on an IO coroutine. Back on the main thread, it marks the type
 * whose url equals the stored KEY_BATTERY_CHARGE_ANIM_FILE value, or shows an empty view if
 * nothing came back. onStop sets needsReload, and the next onResume re-marks the selection on the
 * items already loaded, without fetching them again.
 */
package com.garrilix.cddn.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.cddn.R
import com.garrilix.cddn.databinding.ToolFargmentChargeVideoBinding
import com.garrilix.cddn.player.music.GlobalMusicPlayer
import com.garrilix.cddn.ui.adapter.ToolVideoTypeListAdapter
import com.garrilix.cddn.viewmodel.ToolChargeVideoViewModel
import com.garrilix.common.app.appViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AppConfig
import unnamed.EmptyViewHelper
import unnamed.ScreenUtil
import unnamed.TranslucentHelper
import unnamed.ChargeVideoRepository

class ToolChargeVideoFragment:BaseDbFragment<ToolChargeVideoViewModel, ToolFargmentChargeVideoBinding>() {

    private val videoTypeListAdapter by lazy { ToolVideoTypeListAdapter() }

    /**
     * No code here reassigns channelId or page, so every opened list gets this channel and page 0.
     */
    private var channelId = "315873"
    private var page = 0

    override fun initView(savedInstanceState: Bundle?) {
        ScreenUtil.setStatusBarTransparent(mActivity)
        // The status bar is made transparent, so the top container is padded by the bar's height
        // to keep content below it.
        TranslucentHelper.applyTopPadding(
            mDatabind.flTranslucent,
            ScreenUtil.getStatusBarHeight(mActivity)
        )
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickProxy()

        val titleBar = mDatabind.titleLayout.titleBar
        titleBar.setBackgroundColor(Color.parseColor("#1A94FB"))
        titleBar.setTitleColor(Color.parseColor("#FFFFFF"))
        titleBar.setTitle("充电视频")
        titleBar.setLeftIcon(R.mipmap.icon_back_white)
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })

        initRecyclerView()
    }

    private fun initRecyclerView() {
        mDatabind.rvVideo.setupRecyclerView(
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
            videoTypeListAdapter,
            false
        )
        videoTypeListAdapter.setOnItemClickListener { _, _, position ->
            BaseReplaceFragmentActivity.startFragment(
                ToolVideoListFragment.newInstance(
                    channelId,
                    page,
                    position,
                    videoTypeListAdapter.data.toList(),
                    false
                ), mActivity
            )
            // Pauses the global music player only when it is playing.
            if (GlobalMusicPlayer.isPlaying()) GlobalMusicPlayer.pause()
        }
    }

    override fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val list = ChargeVideoRepository.getVideoTypeList()
            // The adapter and views are touched only after switching back to the main thread.
            withContext(Dispatchers.Main) {
                if (list.isNotEmpty()) {
                    val selectedUrl = AppConfig.getString("KEY_BATTERY_CHARGE_ANIM_FILE", "")
                    // A stored empty value selects nothing, even an item whose url is also empty;
                    // otherwise every item with an equal url is marked.
                    list.forEach { it.selected = selectedUrl.isNotEmpty() && it.url == selectedUrl }
                    videoTypeListAdapter.setList(list)
                } else {
                    // The empty view's action finishes the activity and sets the shared
                    // selectedTab to 2.
                    EmptyViewHelper.showEmpty(activity, mDatabind.flFragment) {
                        activity?.finish()
                        appViewModel.selectedTab.value = 2
                    }
                }
            }
        }
    }

    /**
     * False until the first onStop, so the first onResume skips the refresh and the selection
     * comes from initData.
     */
    private var needsReload = false

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshSelection() {
        val selectedUrl = AppConfig.getString("KEY_BATTERY_CHARGE_ANIM_FILE", "")
        videoTypeListAdapter.data.forEach { it.selected = selectedUrl.isNotEmpty() && it.url == selectedUrl }
        // Any item's flag may have changed, so the whole list is redrawn.
        videoTypeListAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        if (needsReload) {
            needsReload = false
            refreshSelection()
        }
    }

    override fun onStop() {
        super.onStop()
        needsReload = true
    }

    /**
     * Bound to the layout's click variable, but it declares no handlers.
     */
    inner class ClickProxy {
    }
}
