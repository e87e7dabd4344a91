/*
 * Shows up to four music rank lists and opens a detail screen for whichever list is tapped.
 * initData asks the view model for the rank data, and the observer set up in createObserver passes
 * each non-null result to bindRankResults. bindRankResults fills the four adapters by position in
 * listD and stores each list's targetid. initView attaches the adapters to their RecyclerViews
 * beforehand, so data arriving later only has to replace the list contents. Item clicks and layout
 * clicks both go through RankClickHandler, which reads the stored ids and does nothing while an id
 * is still empty.
 */
package com.garrilix.cddn.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrilix.cddn.databinding.ToolFragmentMusicRankBinding
import com.garrilix.cddn.ui.adapter.ToolMusicRankAdapter
import com.garrilix.cddn.viewmodel.ToolMusicRankViewModel
import com.garrilix.common.model.callshow.ToolMusicRankModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView

class ToolMusicRankFragment : BaseDbFragment<ToolMusicRankViewModel, ToolFragmentMusicRankBinding>() {

    /**
     * Adapter 1 through 4 show listD entries 0 through 3 in that order; the same order decides
     * which target id and title each list opens.
     */
    private val musicAdapter1 by lazy { ToolMusicRankAdapter() }
    private val musicAdapter2 by lazy { ToolMusicRankAdapter() }
    private val musicAdapter3 by lazy { ToolMusicRankAdapter() }
    private val musicAdapter4 by lazy { ToolMusicRankAdapter() }

    /**
     * These start empty so a tap before any result arrives is ignored by the handler checks.
     */
    private var hotTargetId = ""
    private var risingTargetId = ""
    private var newestTargetId = ""
    private var popularTargetId = ""

    override fun createObserver() {
        super.createObserver()
        // A null result returns early, so the lists and ids from the last good result stay in
        // place.
        mViewModel.rankResult.observe(viewLifecycleOwner) { result ->
            bindRankResults(result ?: return@observe)
        }
    }

    /**
     * Entries are matched by position only. For example, a result with two entries fills adapters
     * 1 and 2 and sets the hot and rising ids. Adapters 3 and 4 and their ids keep whatever they
     * held before. Entries after the fourth are never shown.
     */
    private fun bindRankResults(result: ToolMusicRankModel.Result) {
        if (result.listD.isNotEmpty()) {
            musicAdapter1.setList(result.listD[0].data)
            hotTargetId = result.listD[0].targetid
        }
        if (result.listD.size >= 2) {
            musicAdapter2.setList(result.listD[1].data)
            risingTargetId = result.listD[1].targetid
        }
        if (result.listD.size >= 3) {
            musicAdapter3.setList(result.listD[2].data)
            newestTargetId = result.listD[2].targetid
        }
        if (result.listD.size >= 4) {
            musicAdapter4.setList(result.listD[3].data)
            popularTargetId = result.listD[3].targetid
        }
    }

    override fun initData() {
        // Nothing is returned here; the data reaches the screen only through the rankResult
        // observer.
        mViewModel.requestMusicRank()
    }

    override fun initView(bundle: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.proxyClick = RankClickHandler()
        initRecyclerViews()
    }

    private fun initRecyclerViews() {
        mDatabind.rvMusic1.setupRecyclerView(LinearLayoutManager(context), musicAdapter1, false)
        musicAdapter1.setOnItemChildClickListener { adapter, view, position ->
            onHotItemClick(adapter, view, position)
        }

        mDatabind.rvMusic2.setupRecyclerView(LinearLayoutManager(context), musicAdapter2, false)
        musicAdapter2.setOnItemChildClickListener { adapter, view, position ->
            onRisingItemClick(adapter, view, position)
        }

        mDatabind.rvMusic3.setupRecyclerView(LinearLayoutManager(context), musicAdapter3, false)
        musicAdapter3.setOnItemChildClickListener { adapter, view, position ->
            onNewestItemClick(adapter, view, position)
        }

        mDatabind.rvMusic4.setupRecyclerView(LinearLayoutManager(context), musicAdapter4, false)
        musicAdapter4.setOnItemChildClickListener { adapter, view, position ->
            onPopularItemClick(adapter, view, position)
        }
    }

    /**
     * adapter, view and position are unused, so tapping a child view in any row opens the whole
     * hot rank rather than that item.
     */
    private fun onHotItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A new inner handler is created on each tap; because it is inner, it reads the fragment's
        // current ids.
        RankClickHandler().openHotRank()
    }

    private fun onRisingItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        RankClickHandler().openRisingRank()
    }

    private fun onNewestItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        RankClickHandler().openNewestRank()
    }

    private fun onPopularItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        RankClickHandler().openPopularRank()
    }

    inner class RankClickHandler {
        fun openPopularRank() {
            // Skips navigation until bindRankResults has supplied an id for this list.
            if (TextUtils.isEmpty(popularTargetId)) return
            startFragment(ToolMusicRankDetailFragment.newInstance(popularTargetId, "人气榜"))
        }

        fun openHotRank() {
            if (TextUtils.isEmpty(hotTargetId)) return
            startFragment(ToolMusicRankDetailFragment.newInstance(hotTargetId, "最热榜"))
        }

        fun openNewestRank() {
            if (TextUtils.isEmpty(newestTargetId)) return
            startFragment(ToolMusicRankDetailFragment.newInstance(newestTargetId, "最新榜"))
        }

        fun openRisingRank() {
            if (TextUtils.isEmpty(risingTargetId)) return
            startFragment(ToolMusicRankDetailFragment.newInstance(risingTargetId, "飙升榜"))
        }
    }
}
