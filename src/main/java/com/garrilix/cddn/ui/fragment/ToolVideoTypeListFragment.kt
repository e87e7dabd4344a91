/*
 * Shows one category's videos in a two-column staggered grid with pull-to-refresh and load-more.
 * The category id comes from the "TYPE" argument that newInstance sets. Every request passes that
 * id to requestVideos with page size "20". The observer stores the returned page number and hands
 * the result to handlePageResult together with the adapter and refresh layout. A refresh asks with
 * force true and a load-more with force false. Tapping an item opens ToolVideoListFragment through
 * BaseReplaceFragmentActivity and pauses the global music player if it is playing.
 */
package com.garrilix.cddn.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrilix.cddn.databinding.ToolFragmentVideoTypeListBinding
import com.garrilix.cddn.player.music.GlobalMusicPlayer
import com.garrilix.cddn.ui.adapter.ToolVideoTypeListAdapter
import com.garrilix.cddn.viewmodel.VideoTypeListViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.handlePageResult
import com.garrilix.mvvm.ext.setupRecyclerView
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.scwang.smart.refresh.header.MaterialHeader
import unnamed.ScreenUtil

/**
 * 描述：视频合集列表
 */
class ToolVideoTypeListFragment : BaseDbFragment<VideoTypeListViewModel, ToolFragmentVideoTypeListBinding>() {

    /**
     * Page number from the latest result. It is passed on with the loaded list when an item is
     * tapped.
     */
    private var currentPage = 0
    private var typeId = "315873"

    private val adapter: ToolVideoTypeListAdapter by lazy { ToolVideoTypeListAdapter() }

    override fun createObserver() {
        mViewModel.videoList.observe(viewLifecycleOwner) {
            // The page number is saved before the result is applied to the adapter.
            currentPage = it.page
            it.handlePageResult(adapter, mDatabind.refreshLayout)
        }
    }

    override fun initData() {
        loadVideo(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel

        arguments?.let {
            // When the "TYPE" key is missing, getString returns the given default, so typeId keeps
            // the same value it started with.
            typeId = it.getString("TYPE", "315873")
        }

        initRecyclerView()
        initRefreshLayout()

    }

    private fun initRefreshLayout() {
        mDatabind.refreshLayout.apply {
            setOnRefreshListener { onRefresh() }
            setOnLoadMoreListener { onLoadMore() }
            val header = MaterialHeader(context)
            header.setShowBezierWave(true)
            header.setShowRing(true)
            header.setPrimaryColors(0)
            setRefreshHeader(header)
        }
    }

    private fun initRecyclerView() {
        mDatabind.rvVideo.setupRecyclerView(
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
            adapter,
            divider = false
        )
        adapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }


    override fun onResume() {
        super.onResume()
        ScreenUtil.setStatusBarTransparent(mActivity)
        // Asks for the first page again only when the list is still empty, for example after a
        // request that returned nothing.
        if (adapter.data.isEmpty()) {
            loadVideo(true)
        }
    }

    private fun onRefresh() {
        loadVideo(true)
    }

    private fun onLoadMore() {
        loadVideo(false)
    }

    private fun loadVideo(isFirstPage: Boolean) {
        if (isFirstPage) {
            // In the refresh library, the delay argument makes the spinner stop at most 8000 ms
            // later, even if no result arrives.
            mDatabind.refreshLayout.finishRefresh(8000)
        } else {
            mDatabind.refreshLayout.finishLoadMore(8000)
        }
        mViewModel.requestVideos(force = isFirstPage, typeId = typeId, pageSize = "20")
    }


    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // this.adapter is needed because the lambda parameter named adapter hides the field.
        // toMutableList gives the next screen its own copy of the loaded items.
        val fragment = ToolVideoListFragment.newInstance(typeId, currentPage, position, this.adapter.data.toMutableList(), autoPlay = false)
        BaseReplaceFragmentActivity.startFragment(fragment, mActivity)
        // The music player is paused only when it is playing, so a paused player is left as it is.
        if (GlobalMusicPlayer.isPlaying()) {
            GlobalMusicPlayer.pause()
        }
    }


    companion object {
        /**
         * The type is stored under "TYPE", the same key initView reads back.
         */
        fun newInstance(type: String) =
            ToolVideoTypeListFragment().apply {
                arguments = Bundle().apply {
                    putString("TYPE", type)
                }
            }
    }

}
