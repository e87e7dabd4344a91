/*
 * Lists music tracks grouped by level in a two-column grid and opens a player screen for a tapped
 * track. initData asks the view model for the music data. createObserver turns each emission into
 * the adapter's list, inserting a full-width header row before each run of tracks that share a
 * level. A tapped track becomes a MusicData passed to a player fragment hosted in a new activity.
 * When that screen returns RESULT_OK, the host activity's own result is set to RESULT_OK as well.
 */
package com.garrilix.cddn.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.cddn.databinding.ToolFragmentMainMusicBinding
import com.garrilix.cddn.player.music.MusicData
import com.garrilix.cddn.ui.adapter.ToolMainBottomMusicAdapter
import com.garrilix.cddn.viewmodel.ToolMainMusicViewModel
import com.garrilix.common.model.walk.ToolMainMusicModel.Result.Ylist
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import unnamed.ScreenUtil
import unnamed.TranslucentHelper

class ToolMainMusicFragment : BaseDbFragment<ToolMainMusicViewModel, ToolFragmentMainMusicBinding>() {
    private val bottomMusicAdapter: ToolMainBottomMusicAdapter by lazy { ToolMainBottomMusicAdapter() }
    /**
     * The level of the last header added; each emission starts it over.
     */
    private var lastLevel = ""
    private var activityLauncher: ActivityResultLauncher<Intent>? = null

    override fun onResume() {
        super.onResume()
        //适配多屏幕共用一个Activity的状态栏
        ScreenUtil.setStatusBarTransparent(activity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        //适配多屏幕共用一个Activity的状态栏
        mDatabind.proxy = BindingHandler()
        mDatabind.viewModel = mViewModel
        activity?.let {
            ScreenUtil.setStatusBarTransparent(it)
            TranslucentHelper.applyTopPadding(
                mDatabind.flTranslucent,
                ScreenUtil.getStatusBarHeight(it))
        }
        // Registered in initView so the launcher exists before any tap can open the player. The
        // empty Intent only carries the OK code as the host activity's result.
        activityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                mActivity.setResult(Activity.RESULT_OK, Intent())
            }
        }
        setupRecyclerView()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.mainMusic.observe(viewLifecycleOwner) {
            val newList = mutableListOf<Ylist>()
            val oldList = mutableListOf<Ylist>()
            lastLevel = ""
            // With five or more tracks, the first four are left out of this list; with four or
            // fewer, all of them are kept. For example, seven tracks keep indices 4 to 6.
            if (it.ylist.size > 4) {
                oldList.addAll(it.ylist.subList(4, it.ylist.size))
            } else {
                oldList.addAll(it.ylist)
            }
            // A header is added only when the level differs from the previous track's level, so
            // tracks must arrive grouped by level. Levels A, A, B give header A, track, track,
            // header B, track, while A, B, A would give a second A header.
            for (i in oldList.indices) {
                if (oldList[i].level != lastLevel) {
                    lastLevel = oldList[i].level
                    // 分组标题项，占满一整行
                    val ylist = Ylist(oldList[i].level, spanSize = 2, itemType = 0)
                    newList.add(ylist)
                }
                newList.add(oldList[i])
            }
            bottomMusicAdapter.setList(newList)
        }
    }

    override fun initData() {
        mViewModel.requestMainMusic()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerView() {
        mDatabind.rvBottomMusic.setupRecyclerView(
            GridLayoutManager(context, 2),
            bottomMusicAdapter,
            false
        ).apply {
            // Each row's span comes from its own spanSize, so header rows built with spanSize 2
            // fill both columns of this two-column grid.
            bottomMusicAdapter.setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
                bottomMusicAdapter.data[position].spanSize
            }
            bottomMusicAdapter.setOnItemClickListener { adapter, view, position ->
                // A level's header row has no track to play.
                if (bottomMusicAdapter.data[position].itemType == 0) return@setOnItemClickListener
                openMusicPlayer(MusicData(bottomMusicAdapter.data[position].mb3Txt1,
                    bottomMusicAdapter.data[position].mb3,
                    bottomMusicAdapter.data[position].mb3Img1)
                )
            }
        }
    }

    private fun openMusicPlayer(data: MusicData) {
        val intent = BaseReplaceFragmentActivity.createIntent(
            ToolMusicPlayHuaWeiFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("MusicData", data)
                }
            }, mActivity
        )
        // createIntent's result is checked for null and the launcher is nullable, so no player
        // opens if either one is missing.
        if (intent != null) {
            activityLauncher?.launch(intent)
        }
    }

    inner class BindingHandler() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
