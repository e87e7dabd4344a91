/*
 * Shows a list of favorite videos in a two-column staggered grid and opens a video screen when one
 * is tapped. Each time the fragment resumes it asks the view model for the list again, and the
 * favoriteVideos observer fills the adapter or shows the empty layout. A tap starts
 * ToolVideoListFragment through BaseReplaceFragmentActivity, passing the adapter's current items,
 * the page and the tapped position. It also pauses GlobalMusicPlayer if music is playing.
 */
package com.garrilix.cddn.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrilix.cddn.R
import com.garrilix.cddn.databinding.ToolFargmentFavoriteVideoBinding
import com.garrilix.cddn.player.music.GlobalMusicPlayer
import com.garrilix.cddn.ui.adapter.ToolVideoTypeListAdapter
import com.garrilix.cddn.viewmodel.ToolFavoriteVideoViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity

class ToolFavoriteVideoFragment : BaseDbFragment<ToolFavoriteVideoViewModel, ToolFargmentFavoriteVideoBinding>() {

    /**
     * Nothing here changes page, so every click passes 0 to the video list.
     */
    private var page: Int = 0
    private val videoTypeAdapter by lazy { ToolVideoTypeListAdapter() }
    /**
     * Passed unchanged as the first argument of ToolVideoListFragment.newInstance.
     */
    private var sourceId: String = "315873"

    private fun initRecyclerView() {
        mDatabind.rvVideo.setupRecyclerView(
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
            videoTypeAdapter,
            false
        )

        videoTypeAdapter.setOnItemClickListener { adapter, view, position ->
            onVideoItemClick(adapter, view, position)
        }
    }

    /**
     * 点击视频
     */
    private fun onVideoItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // toMutableList hands over a new list, so later setList calls here do not change the items
        // given to the video screen.
        BaseReplaceFragmentActivity.startFragment(
            ToolVideoListFragment.newInstance(
                sourceId,
                page,
                position,
                videoTypeAdapter.data.toMutableList(),
                false
            ), mActivity
        )

        // Music is paused only when it is playing, and nothing in this fragment resumes it.
        if (GlobalMusicPlayer.isPlaying()) {
            GlobalMusicPlayer.pause()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // 更新收藏视频列表
        mViewModel.favoriteVideos.observe(viewLifecycleOwner) {
            // An empty list turns on the adapter's empty mode, clears the items with setList(null)
            // and installs the empty-favorites layout. A non-empty list turns empty mode off again
            // first.
            if (it.isNotEmpty()) {
                videoTypeAdapter.isUseEmpty = false
                videoTypeAdapter.setList(it)
            } else {
                videoTypeAdapter.isUseEmpty = true
                videoTypeAdapter.setList(null)
                videoTypeAdapter.setEmptyView(R.layout.tool_empty_favorite)
            }
        }
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.clickProxy = ClickProxy()
        initRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // The request runs on every resume rather than once in initData, so the grid is reloaded
        // whenever the fragment comes back to the foreground, for example after leaving the video
        // screen.
        mViewModel.requestMyFavoriteVideoList()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    inner class ClickProxy {

    }
}
