/*
 * Shows a full-screen player for the track held by GlobalMusicPlayer, with buttons wired through
 * ProxyClick and a seek bar. The player's playingStateLive drives onPlayingChanged, which swaps
 * the play/pause icon, copies a newly started track into currentMusic and starts or stops a
 * once-a-second progress loop. Changes to currentMusic flow through its observer into
 * onCurrentMusicChanged, which fills the view model's title, artist, times, progress and cover.
 * The loop, the seek listener and track changes all write the same view-model fields, and
 * isSeeking stops the loop from moving the bar while the user drags it.
 */
package com.garrilix.cddn.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.garrilix.cddn.R
import com.garrilix.cddn.databinding.ToolFragmentMusicPlayBinding
import com.garrilix.cddn.player.music.GlobalMusicPlayer
import com.garrilix.cddn.ui.dialog.MusicChargeSettingDialog
import com.garrilix.cddn.viewmodel.ToolMusicPlayViewModel
import com.garrilix.common.app.App
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ImageLoader
import unnamed.ScreenUtil
import com.garrilix.common.utils.ToastUtils
import unnamed.TranslucentHelper

class ToolMusicPlayFragment : BaseDbFragment<ToolMusicPlayViewModel, ToolFragmentMusicPlayBinding>() {

    private var progressJob: Job? = null
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch; the progress loop skips its
     * refresh while it is set.
     */
    private var isSeeking = false
    /**
     * One shared buffer reused by formatTime; every caller shown runs on the main thread, so calls
     * never overlap.
     */
    private val strBuilder by lazy { StringBuilder() }
    /**
     * Track being shown; it is null until initData or a playing-state change fills it, and its
     * observer redraws the track details on each new value.
     */
    private val currentMusic = MutableLiveData<SoundTypeListBean.Result.Data.Data_2?>(null)

    inner class ProxyClick {
        fun onBackClick() {
            if (!ClickUtils.canClick()) return
            mActivity.finish()
        }

        fun togglePlayPause() {
            if (!ClickUtils.canClick()) return
            if (GlobalMusicPlayer.isPlaying()) {
                GlobalMusicPlayer.pause()
            } else {
                GlobalMusicPlayer.setPlaying()
            }
        }

        fun playPrevious() {
            if (!ClickUtils.canClick()) return
            // The player is paused before switching; if there is no previous track it stays paused
            // and a toast is shown.
            GlobalMusicPlayer.pause()
            if (!GlobalMusicPlayer.playPrevious()) {
                ToastUtils.showShort("已经是第一首了")
            }
        }

        fun playNext() {
            if (!ClickUtils.canClick()) return
            // Same as playPrevious: it pauses first, then shows a toast if there is no next track.
            GlobalMusicPlayer.pause()
            if (!GlobalMusicPlayer.playNext()) {
                ToastUtils.showShort("已经是最后一首了")
            }
        }

        fun openRingtoneSetting() {
            if (!ClickUtils.canClick()) return
            // Does nothing when no track is shown or the track has no ringUl.
            val data = currentMusic.value ?: return
            val ringUl = data.ringUl ?: return
            val intent = Intent(mActivity, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString(WebViewActivity.KEY_URL, ringUl)
            bundle.putString(WebViewActivity.KEY_TITLE, "设置铃声")
            intent.putExtras(bundle)
            mActivity.startActivity(intent)
        }

        fun setChargeMusic() {
            if (!ClickUtils.canClick()) return
            val data = currentMusic.value ?: return
            XPopup.Builder(mActivity)
                .asCustom(MusicChargeSettingDialog(mActivity, data){})
                .show()
        }
    }

    override fun createObserver() {
        super.createObserver()
        GlobalMusicPlayer.getExoPlayer().playingStateLive.observe(this) { isPlaying ->
            onPlayingChanged(isPlaying)
        }
        currentMusic.observe(this) { data ->
            onCurrentMusicChanged(data)
        }
    }

    /**
     * 格式化时间  时分秒格式
     */
    private fun Long.formatTime(): String {
        strBuilder.let {
            // Clears the shared buffer so the text of the previous call is not kept.
            it.delete(0, it.length)
            val h = this / 3_600_000
            if (h > 0) {
                it.append(String.format("%02d", h.toInt())).append(":")
            }
            var remainder = this % 3_600_000
            val m = remainder / 60_000
            it.append(String.format("%02d", m.toInt())).append(":")
            remainder %= 60_000
            val s = remainder / 1_000
            it.append(String.format("%02d", s.toInt()))
            return it.toString()
        }
    }

    override fun initData() {
        // Seeds the current track; the LiveData observer then delivers it to onCurrentMusicChanged
        // when the fragment is active.
        currentMusic.value = GlobalMusicPlayer.getCurrentSound()
    }

    override fun initView(savedInstanceState: Bundle?) {
        activity?.let { act ->
            ScreenUtil.hideStatusBar(act)
            TranslucentHelper.applyTopPadding(mDatabind.flTranslucent, ScreenUtil.getStatusBarHeight(act))
        }
        mDatabind.viewModel = mViewModel
        mDatabind.proxy = ProxyClick()
        mDatabind.progressSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val totalProgress = mDatabind.progressSeekBar.max
                val duration = GlobalMusicPlayer.getDuration()
                // Maps the bar position to a time: progress 50 of max 100 on a 200 000 ms track
                // gives 100 000 ms, shown as 01:40.
                mViewModel.position.value = ((progress * 1f / totalProgress) * duration).toLong().formatTime()
                mViewModel.duration.value = duration.formatTime()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // 拖动结束后跳转到对应位置
                val position = GlobalMusicPlayer.getDuration() * (mDatabind.progressSeekBar.progress * 1f / mDatabind.progressSeekBar.max)
                GlobalMusicPlayer.seekTo(position.toLong())
                isSeeking = false
            }
        })
    }

    private fun onPlayingChanged(isPlaying: Boolean?) {
        // Skips UI work once the fragment is detached, because the binding may no longer be valid.
        if (isDetached) return
        val currentSound = GlobalMusicPlayer.getCurrentSound() ?: return
        // When the player has moved to another track, updating currentMusic makes its observer
        // redraw the title, artist and cover.
        if (currentSound != currentMusic.value) {
            currentMusic.value = currentSound
        }
        if (isPlaying == true) {
            mDatabind.ivNext.setImageResource(R.mipmap.icon_music_play_pause)
        } else {
            mDatabind.ivNext.setImageResource(R.mipmap.icon_music_play_play)
        }
        if (isPlaying == true) {
            // A repeated playing event keeps the running loop, so only one loop refreshes at a
            // time.
            if (progressJob?.isActive != true) {
                // 每秒刷新一次播放进度，拖动时不刷新
                progressJob = lifecycleScope.launch(Dispatchers.IO) {
                    while (true) {
                        withContext(Dispatchers.Main) {
                            if (!isSeeking) {
                                updateProgressUi()
                            }
                        }
                        delay(1000)
                    }
                }
            }
        } else {
            // Compares whole seconds, so a pause within the last second counts as the end: 179 500
            // and 179 900 ms both give 179.
            val position = GlobalMusicPlayer.getCurrentPosition() / 1000
            val duration = GlobalMusicPlayer.getDuration() / 1000
            if (position == duration) {
                // At the end it seeks to the full duration and refreshes once, so the bar and time
                // show the finished state.
                GlobalMusicPlayer.seekTo(GlobalMusicPlayer.getDuration())
                updateProgressUi()
            }
            progressJob?.cancel()
            progressJob = null
        }
    }

    private fun onCurrentMusicChanged(data: SoundTypeListBean.Result.Data.Data_2?) {
        if (data == null) return
        mViewModel.artist.value = data.singer
        mViewModel.title.value = data.title
        val position = GlobalMusicPlayer.getCurrentPosition()
        val duration = GlobalMusicPlayer.getDuration()
        mViewModel.duration.value = duration.formatTime()
        mViewModel.position.value = position.formatTime()
        // Multiplies before dividing to keep integer precision: 30 000 of 120 000 ms gives 25.
        // Before the track has loaded its duration is 0, and the progress is 0.
        val p = if (duration > 0) (position * 100 / duration).toInt() else 0
        mViewModel.progress.value = p
        ImageLoader.load(App.instance, data.imgurl, mDatabind.iconIv)
    }

    private fun updateProgressUi() {
        val position = GlobalMusicPlayer.getCurrentPosition()
        val duration = GlobalMusicPlayer.getDuration()
        mViewModel.duration.value = duration.formatTime()
        mViewModel.position.value = position.formatTime()
        val p = if (duration > 0) (position * 100 / duration).toInt() else 0
        mViewModel.progress.value = p
    }
}
