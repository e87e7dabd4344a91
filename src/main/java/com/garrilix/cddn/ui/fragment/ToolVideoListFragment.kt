/*
 * Shows a full-screen, vertically swiped feed of videos, with one ToolVideoDetailFragment page per
 * item, loaded page by page through ToolVideoDetailViewModel. Mode 0, the default, fetches its own
 * list on start. Mode 1, set by newInstance, starts from a list and page number handed in and
 * keeps loading from there. Page changes and the refresh layout's listeners call loadVideos, and
 * the view model answers through listState. handleListState then puts the result into the adapter
 * and closes the refresh or load-more indicator. The same playerConfig object is passed to every
 * detail page.
 */
package com.garrilix.cddn.ui.fragment

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.garrilix.cddn.charge.ChargeService
import com.garrilix.cddn.databinding.ToolFragmentVideoListBinding
import com.garrilix.player.video.PreloadState
import com.garrilix.cddn.ui.adapter.VideoListFragmentAdapter
import com.garrilix.cddn.viewmodel.ToolVideoDetailViewModel
import com.garrilix.common.R
import com.garrilix.common.app.appViewModel
import com.garrilix.common.model.callshow.VideoTypeListBean
import com.garrilix.common.utils.ClickUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import unnamed.PageResult
import unnamed.ScreenUtil

class ToolVideoListFragment :
    BaseDbFragment<ToolVideoDetailViewModel, ToolFragmentVideoListBinding>() {

    companion object {
        /**
         * Sets the fields directly on the new instance before it is attached, so they are in place
         * when initView and initData read them; dataList is copied into videoList and position
         * becomes the page to open on.
         */
        fun newInstance(
            videoType: String,
            page: Int,
            position: Int,
            dataList: List<VideoTypeListBean.Result.Data.Data_2>,
            autoPlay: Boolean
        ): Fragment {
            return ToolVideoListFragment().apply {
                mode = 1
                categoryId = videoType
                videoList.addAll(dataList)
                initialPosition = position
                startPage = page
                this.autoPlay = autoPlay
            }
        }
    }

    private var initialPosition: Int = 0
    private var mode: Int = 0
    private var startPage = 0
    private var categoryId: String = "315889"
    private var videoList = mutableListOf<VideoTypeListBean.Result.Data.Data_2>()
    private var videoAdapter: VideoListFragmentAdapter<VideoTypeListBean.Result.Data.Data_2>? = null
    /**
     * Preload settings shared by reference with every ToolVideoDetailFragment; its isEnabled also
     * decides whether pull-to-refresh is possible on the first page.
     */
    private var playerConfig = PreloadState()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val proxyClick: ProxyClick by lazy { ProxyClick() }
    private var autoPlay = true

    /**
     * Each listState emission goes to handleListState; the owner is the fragment itself, not its
     * view.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.listState.observe(this) { handleListState(it) }
    }

    private fun handleListState(state: PageResult<VideoTypeListBean.Result.Data.Data_2>?) {
        // 保护性判断

        if (isPageDestroyed() || state == null) return

        // A failed result only closes the indicator for its kind of request, and the items already
        // shown stay in the adapter.
        if (!state.isSuccess) {
            if (state.isRefresh) {
                mDatabind.refreshLayout.finishRefresh()
            } else mDatabind.refreshLayout.finishLoadMore()
            return
        }
        if (state.isRefresh) {
            // A refresh replaces the whole list, so a successful refresh with a null list empties
            // the pager, while a load-more with a null list adds nothing.
            videoAdapter?.replaceData(state.list ?: emptyList())
            mDatabind.refreshLayout.finishRefresh()
        } else {
            videoAdapter?.addData(state.list ?: emptyList())
            mDatabind.refreshLayout.finishLoadMore()
        }
    }


    override fun initData() {
        super.initData()
        when (mode) {
            // Mode 0 starts with isRefresh false, so the first page is appended to the empty
            // adapter rather than treated as a pull-to-refresh.
            0 -> loadVideos(isRefresh = false, "20")
            1 -> {
                // In mode 1 the list loads on from the page it was handed at.
                mViewModel.page = startPage
                videoAdapter?.replaceData(videoList)
                val count = videoAdapter?.itemCount ?: 0
                // A position outside the handed-in list is ignored and the pager stays on item 0;
                // false jumps without the scroll animation.
                if (initialPosition in 0 until count) {
                    mDatabind.viewPager.setCurrentItem(initialPosition, false) // 滚动到指定位置
                }
            }
        }
        // Writes the current login state back, with null becoming false, so that the LiveData
        // holds a non-null value.
        val loginState = appViewModel().loginState.value ?: false
        appViewModel().loginState.value = loginState
        // With no items there is no page whose selection could switch refresh on, so it is enabled
        // here to let the user pull for a first load.
        if (videoAdapter?.itemCount ?: 0 <= 0)
            mDatabind.refreshLayout.setEnableRefresh(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ChargeService.startService(mActivity)
        ScreenUtil.hideStatusBar(mActivity)
        mActivity.window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        mDatabind.setViewModel(mViewModel)
        mDatabind.proxyClick = proxyClick
        playerConfig.apply {
            isEnabled = mode == 0
            updatePreloadIndices(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(1)
                else arrayOf(1, 2, -1))
            setVideoType(categoryId)
        }
        initRefreshLayout()
        initVideoListViewPager()
        mViewModel.isCollected.value = !playerConfig.isEnabled
    }

    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacksAndMessages(null)
        appViewModel().loginState.removeObservers(this)
    }

    override fun onPause() {
        super.onPause()
        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        ScreenUtil.showStatusBar(mActivity)
        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * 配置视频列表滑动功能
     */
    private fun initVideoListViewPager() {
        videoAdapter = VideoListFragmentAdapter(this) { position, data ->
            ToolVideoDetailFragment.newInstance(
                position,
                data,
                playerConfig,
                autoPlay
            )
        }
        mDatabind.viewPager.apply {
            adapter = videoAdapter
            orientation = ViewPager2.ORIENTATION_VERTICAL
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Starts at -1 so the first selection, including the initial page 0, always passes
                // the check below.
                private var lastPosition = -1
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (lastPosition != position) {
                        lastPosition = position
                        val size = videoAdapter?.itemCount ?: -1
                        // Loads more when the selected page is within playerConfig.firstIndex of
                        // the end or is the last one; for example, with 20 items and a firstIndex
                        // of 2, a load starts once page 18 is selected.
                        if (size > playerConfig.firstIndex) {
                            if (size - mDatabind.viewPager.currentItem <= playerConfig.firstIndex || mDatabind.viewPager.currentItem == size - 1) {
                                loadVideos(false)
                            }
                        }

                        val isAtLast = position == size - 1 // 是否在最后一部
                        val isAtFirst = position == 0 && playerConfig.isEnabled // 第一部视频
                        mDatabind.refreshLayout.apply {
                            // Load-more can only be pulled on the last page, and refresh only on
                            // page 0 while preloading is enabled.
                            setEnableLoadMore(isAtLast)
                            setEnableRefresh(isAtFirst)
                        }


                    }
                }
            })
            // Keeps up to 7 detail pages on each side of the current one alive.
            offscreenPageLimit = 7
        }
    }


    /**
     * 配置下拉刷新与上拉加载
     */
    private fun initRefreshLayout() = mDatabind.refreshLayout.apply {
        // Every load asks for the default of 20 items, the category grid's page size, so each
        // page joins the last, also when a category's feed goes on from the grid's pages.
        setOnRefreshListener { loadVideos(isRefresh = true, "20") }
        // 加载更多
        setOnLoadMoreListener { loadVideos(isRefresh = false) }
        setPrimaryColorsId(R.color.transparent, R.color.color_F8F8F8)
        setRefreshHeader(ClassicsHeader(context))
        setPrimaryColorsId(R.color.transparent, R.color.color_F8F8F8)
        setRefreshFooter(ClassicsFooter(context).apply {
            setTextSizeTitle(20f)
        })
    }

    /**
     * 请求视频数据
     */
    private fun loadVideos(isRefresh: Boolean, pageSize: String = "20") {
        // Schedules the indicator to close as unsuccessful after 8000 ms, so it cannot spin on if
        // no answer comes; a result reaching handleListState closes it sooner.
        if (isRefresh) mDatabind.refreshLayout.finishRefresh(8000, false, null)
        else mDatabind.refreshLayout.finishLoadMore(8000, false, false)
        // The result does not come back here; it arrives through listState, which createObserver
        // routes to handleListState.
        mViewModel.getVideoTypeList(categoryId, pageSize, isRefresh)

    }

    // 页面点击代理
    inner class ProxyClick {

        fun onBackClick() {
            if (!ClickUtils.canClick(ProxyClick::class.java.name, 500)) return // 防抖动
            mActivity.finish()
        }
    }


}
