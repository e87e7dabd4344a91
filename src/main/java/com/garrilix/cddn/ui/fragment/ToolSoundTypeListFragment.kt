/*
 * Shows one paged list of sounds for a category type and lets the user play, pause and step
 * through them with the shared GlobalMusicPlayer. Row clicks install this fragment's navigator on
 * the player. The navigator then moves currentIndex and the rows' select and play flags when the
 * player asks for the next or previous sound. When a track ends, hasNext requests the next page
 * and sets autoPlayNext, and the list observer calls playNext once that page has arrived. Player
 * state, collect results and battery-charging events feed back into the row flags, while
 * onDestroyView detaches the forever observer and EventBus and pauses playback.
 */
package com.garrilix.cddn.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.BatteryManager
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.cddn.R
import com.garrilix.cddn.databinding.ToolFragmentSoundTypeListBinding
import com.garrilix.cddn.player.music.GlobalMusicPlayer
import com.garrilix.cddn.ui.adapter.ToolNewMusicAdapter
import com.garrilix.cddn.ui.dialog.MusicChargeSettingDialog
import com.garrilix.cddn.ui.dialog.MusicDetailMoreDialog
import com.garrilix.cddn.viewmodel.SoundTypeListViewModel
import com.garrilix.common.app.App
import com.garrilix.common.bean.walk.BatteryChangeEvent
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.handlePageResult
import com.garrilix.mvvm.ext.setupRecyclerView
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.header.MaterialHeader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.PageResult

class ToolSoundTypeListFragment : BaseDbFragment<SoundTypeListViewModel, ToolFragmentSoundTypeListBinding>() {

    companion object {
        /**
         * Passes the category type under the TYPE key; initView reads it back and falls back to
         * the same default as the type field when the key is absent.
         */
        fun newInstance(type: String): ToolSoundTypeListFragment {
            val fragment = ToolSoundTypeListFragment()
            val args = Bundle()
            args.putString("TYPE", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Kept in a field because it is registered with observeForever, which ignores lifecycle, so
     * onDestroyView needs this reference to remove it.
     */
    private var listObserver: Observer<PageResult<SoundTypeListBean.Result.Data.Data_2>>? = null

    /**
     * Set by the navigator's hasNext before a page load and cleared by the list observer, which
     * then advances playback once the page has arrived.
     */
    private var autoPlayNext = false
    private val musicPlayer = GlobalMusicPlayer
    /**
     * Last row whose play flag this fragment set, or -1 when none; resetPlayState acts only when
     * it is not -1 and returns it to -1.
     */
    private var playingIndex = -1
    /**
     * Row the list treats as current for selection and next/previous stepping; -1 means nothing
     * has been clicked yet.
     */
    private var currentIndex = -1

    private val soundAdapter by lazy { ToolNewMusicAdapter() }
    private var type: String = "315873"

    /**
     * 播放器上一首下一首切换回调
     */
    private val navigator: GlobalMusicPlayer.PlaybackNavigator by lazy {
        object : GlobalMusicPlayer.PlaybackNavigator {
            override fun getNext(): SoundTypeListBean.Result.Data.Data_2? {
                // With no row after the current one, null is returned and no index or flag
                // changes. For example, with currentIndex 3 and a row at 4, row 3 is marked not
                // playing, playingIndex becomes 3 and currentIndex becomes 4.
                val sound = soundAdapter.data.getOrNull(currentIndex + 1) ?: return null
                playingIndex = currentIndex
                soundAdapter.data[playingIndex].setPlay(false)
                currentIndex += 1
                // The player may call this after the view is gone, so the adapter is only redrawn
                // while the page is alive.
                if (!isPageDestroyed()) {
                    updateSelection(currentIndex)
                }
                return sound
            }

            override fun getPrevious(): SoundTypeListBean.Result.Data.Data_2? {
                // Mirror of getNext: from currentIndex 4 with a row at 3, row 4 stops showing play
                // and currentIndex becomes 3; at row 0 it returns null.
                val sound = soundAdapter.data.getOrNull(currentIndex - 1) ?: return null
                playingIndex = currentIndex
                soundAdapter.data[playingIndex].setPlay(false)
                currentIndex -= 1
                if (!isPageDestroyed()) {
                    updateSelection(currentIndex)
                }
                return sound
            }

            override fun hasNext(): Boolean {
                // 自动播放完一首后，还有下一首，尝试加载下一页
                if (isPageDestroyed()) return false
                // Returns true whenever the page is alive, so the decision to play on is deferred.
                // The flag tells the list observer to call playNext after this load-more finishes,
                // or to show the last-song toast when no further row appears.
                autoPlayNext = true
                loadData(false)
                return true
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        mDatabind.rvSound.setupRecyclerView(
            layoutManager = LinearLayoutManager(context),
            adapter = soundAdapter,
            divider = false
        )
        soundAdapter.run {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                // 把当前列表的上下首切换回调注入到全局播放器，确保播放器正确获取
                if (navigator != GlobalMusicPlayer.getNavigator()) {
                    GlobalMusicPlayer.setNavigator(navigator)
                }
                // 点击列表内音乐item
                if (currentIndex == position) {
                    if (musicPlayer.isPlaying()) {
                        musicPlayer.pause()
                        data[position].setPlay(false)
                    } else {
                        musicPlayer.setPlaying()
                        data[position].setPlay(true)
                    }
                    notifyItemChanged(position)
                } else {
                    // A different row starts a new sound, and updateSelection moves the selected
                    // flag to it and redraws the whole list.
                    musicPlayer.playSound(App.mApp, item)
                    musicPlayer.setPlaying()
                    data[position].setPlay(true)
                    currentIndex = position
                    updateSelection(currentIndex)
                }
                // Recorded in both branches so resetPlayState knows which row to clear.
                playingIndex = position
            }
            setOnItemChildClickListener { _, view, position ->
                val item = data[position]
                when (view.id) {
                    // The set-sound icon opens the charge-music dialog for this row; its callback
                    // is empty.
                    R.id.ivSetSound -> {
                        XPopup.Builder(mActivity)
                            .asCustom(
                                MusicChargeSettingDialog(
                                    mActivity,
                                    item
                                ) {

                                }
                            )
                            .show()
                    }

                    R.id.ivMore -> {
                        XPopup.Builder(mActivity)
                            .asCustom(
                                MusicDetailMoreDialog(mActivity, item) {
                                    // The more dialog reports the chosen action as a number: 1
                                    // opens the charge-music dialog, 2 opens the ringtone page and
                                    // 3 toggles collect.
                                    when (it) {
                                        1 -> {
                                            // 充电音乐
                                            XPopup.Builder(mActivity)
                                                .asCustom(
                                                    MusicChargeSettingDialog(
                                                        mActivity,
                                                        item
                                                    ) {

                                                    }
                                                )
                                                .show()
                                        }

                                        2 -> {
                                            if (ClickUtils.canClick())
                                                openRingtoneWebView(item)
                                        }

                                        3 -> {
                                            //收藏
                                            if (ClickUtils.canClick("收藏按钮", 1200)) {
                                                // is_store is compared as a string; only "1" counts
                                                // as collected, so any other value, including null,
                                                // leads to collect.
                                                if (item.is_store() == "1") {
                                                    mViewModel.unCollect(item)
                                                } else {
                                                    mViewModel.collect(item)
                                                }
                                            }
                                        }

                                        else -> {

                                        }
                                    }
                                }
                            )
                            .show()
                    }

                    else -> {

                    }
                }

            }
        }
    }

    /**
     * 重置播放状态
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun resetPlayState() {
        // Does nothing when no row has been played; otherwise it pauses the shared player, clears
        // that row's play flag and redraws the whole list.
        if (playingIndex != -1) {
            musicPlayer.pause()
            soundAdapter.data[playingIndex].setPlay(false)
            soundAdapter.notifyDataSetChanged()
            playingIndex = -1
        }
    }


    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            // With SmartRefreshLayout this schedules the refresh header to finish after 8000 ms
            // with success false; a refresh also stops any row this list started playing.
            mDatabind.refreshLayout.finishRefresh(8000, false, null)
            resetPlayState()
        } else {
            // Same delayed finish for the footer, without marking that there is no more data.
            mDatabind.refreshLayout.finishLoadMore(8000, false, false)
        }
        // The result comes back through listLiveData and is applied by the list observer.
        mViewModel.loadList(isRefresh, type, "12")
    }


    private fun openRingtoneWebView(musicWork: SoundTypeListBean.Result.Data.Data_2) {
        // Both a null and an empty link leave the page closed.
        val ringUl = musicWork.getRingUl() ?: return
        if (TextUtils.isEmpty(ringUl)) {
            return
        }
        val intent = Intent(mActivity, WebViewActivity::class.java)
        val bundle = Bundle()
        bundle.putString(WebViewActivity.KEY_URL, ringUl)
        bundle.putString(WebViewActivity.KEY_TITLE, "设置铃声")
        intent.putExtras(bundle)
        mActivity.startActivity(intent)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // Observed with the fragment as owner, so it stops with the fragment's lifecycle.
        GlobalMusicPlayer.getExoPlayer().playingStateLive.observe(this) {
            val sound = soundAdapter.data.getOrNull(currentIndex) ?: return@observe
            // The row's play flag follows the player only while this list's navigator is installed
            // and the player's current sound is that row. If another list took over, a row still
            // shown as selected or playing is cleared and all selection is removed.
            if (navigator == GlobalMusicPlayer.getNavigator() && sound == GlobalMusicPlayer.getCurrentSound()) {
                sound.setPlay(it == true)
                soundAdapter.notifyDataSetChanged()
            } else if (sound.isSelect() || sound.isPlay()) {
                sound.setPlay(false)
                updateSelection(-1)
            }
        }
        // 列表加载完成后，若处于连续自动播放状态，则继续播放下一首
        listObserver = Observer<PageResult<SoundTypeListBean.Result.Data.Data_2>> {
            if (isPageDestroyed())
                return@Observer
            // handlePageResult runs before the auto-play check so the new page's rows are in the
            // adapter when currentIndex + 1 is looked up.
            it.handlePageResult(soundAdapter, mDatabind.refreshLayout)
            if (autoPlayNext) {
                autoPlayNext = false
                // Auto-play continues only if this list still drives the player and nothing is
                // playing yet.
                if (navigator == GlobalMusicPlayer.getNavigator() && !musicPlayer.isPlaying()) {
                    // No row after currentIndex once the next page has loaded means the list has
                    // ended, so a toast is shown instead of calling playNext.
                    if (soundAdapter.data.getOrNull(currentIndex + 1) == null) {
                        ToastUtils.showShort("已经是最后一首了")
                        return@Observer
                    }
                    musicPlayer.playNext()
                }
            }
        }
        // Registered forever rather than with the fragment, which is why the observer checks
        // isPageDestroyed before touching the view.
        mViewModel.listLiveData().observeForever(listObserver!!)
        mViewModel.collectResult().observe(this) {
            if (isPageDestroyed())
                return@observe
            // true means collected and false means uncollected; any other value shows nothing.
            when (it) {
                true -> {
                    ToastUtils.showShort("收藏成功")
                    soundAdapter.notifyDataSetChanged()
                }

                false -> {
                    ToastUtils.showShort("取消收藏成功")
                    soundAdapter.notifyDataSetChanged()
                }

                else -> {

                }

            }
        }
    }

    override fun initData() {
        // The first load is a refresh, which also resets any play state.
        loadData(true)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        arguments?.let {
            type = it.getString("TYPE", "315873")
        }
        // The check keeps a repeated initView from registering twice; onDestroyView undoes the
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initRecyclerView()
        mDatabind.refreshLayout.run{
            setOnRefreshListener {
                loadData(true)
            }
            setOnLoadMoreListener {
                loadData(false)
            }
            val header = MaterialHeader(context).apply {
                setShowBezierWave(true)
                setShowRing(true)
                setPrimaryColors(Color.TRANSPARENT)
            }
            setRefreshHeader(header)
        }
    }

    /**
     * 电池状态变化时重置播放状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onBatteryChangeEvent(event: BatteryChangeEvent?) {
        // Null events are ignored.
        if (event == null) {
            return
        }
        // Only a charging event with isBatteryChanging set stops playback. MAIN_ORDERED delivers
        // it on the main thread, queued after the posting call, so touching the adapter here is
        // allowed.
        if (event.isBatteryChanging && event.status == BatteryManager.BATTERY_STATUS_CHARGING) {
            resetPlayState()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Without this removal the forever observer would keep receiving page results after the
        // view is gone.
        listObserver?.let {
            mViewModel.listLiveData().removeObserver(it)
        }
        // Pauses the shared player even if another list is driving it.
        musicPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when nothing is shown, for example after an earlier load returned no rows.
        if (soundAdapter.data.isEmpty()) {
            loadData(true)
        }
    }

    /*
   更新选中的音乐item（手动点击选中播放、播放下一首自动切歌时）
    */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSelection(position: Int) {
        // All flags are cleared first and only a valid position is then set, so -1 or an
        // out-of-range position leaves nothing selected. The whole list is redrawn because the
        // previous selection may be on any row.
        soundAdapter.data.forEach { it.setSelect(false) }
        soundAdapter.data.getOrNull(position)?.setSelect(true)
        soundAdapter.notifyDataSetChanged()
    }

}
