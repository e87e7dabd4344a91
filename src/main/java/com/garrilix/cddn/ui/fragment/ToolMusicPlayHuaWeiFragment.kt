/*
 * Shows a music playback screen whose playback, mode and countdown state live in the companion
 * object and a process-wide player, so they outlive any one fragment. initView reads the track
 * from the arguments, loads it into the player, then puts fragment callbacks into the companion's
 * listener slots, which onDestroy clears. Picking a mode in the dialog sets playMode and calls
 * startCountDownTimer, which sets looping or starts a timer and then resumes playback. On each
 * player state change, the companion's handler runs first and may reset playMode or reload the
 * track; only then does it forward the state to the fragment's stateListener.
 */
package com.garrilix.cddn.ui.fragment

import android.os.Bundle
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.cddn.music.GlobalMusicPlayerHuaWei
import com.garrilix.cddn.player.music.MusicData
import com.garrilix.cddn.ui.dialog.SelectMusicKeepTimeDialog
import com.garrilix.cddn.viewmodel.ToolMusicPlayHuaWeiViewModel
import com.garrilix.common.utils.CountDownTimer
import com.garrilix.cddn.databinding.ToolFragmentMusicPlayHwBinding
import com.garrilix.mvvm.base.BaseDbFragment
import com.lxj.xpopup.XPopup
import unnamed.ImageLoader
import unnamed.ScreenUtil
import unnamed.TranslucentHelper

class ToolMusicPlayHuaWeiFragment :
    BaseDbFragment<ToolMusicPlayHuaWeiViewModel, ToolFragmentMusicPlayHwBinding>() {
    /**
     * Track passed in the arguments; null when there are no arguments or they hold no "MusicData"
     * entry.
     */
    private  var musicArg: MusicData?=null

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.proxyClick = ProxyClick()
        mDatabind.viewModel = mViewModel
        // 沉浸式状态栏（全透明）
        activity?.let {
            ScreenUtil.setStatusBarTransparent(it)
            val statusBarHeight = ScreenUtil.getStatusBarHeight(it)
            TranslucentHelper.applyTopPadding(mDatabind.flTranslucent, statusBarHeight)
        }
        arguments?.let {
            musicArg= it.getSerializable("MusicData") as MusicData?
            mViewModel.musicData.value= musicArg
            // Copying the track into the companion lets the player's state-7 handler reload it in
            // timed modes even after this fragment is gone.
            currentMusic = musicArg
        }

        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                activity?.finish()
            }

        })

        // 设置进度更新回调
        GlobalMusicPlayerHuaWei.progressCallback = callback@{ progress ->
            if (isPageDestroyed()) return@callback
            mDatabind.progressIndicator.setProgress(progress)
        }
        // Called by the companion handler after it has acted on the state, so playMode here
        // already shows any reset. State 3 refreshes the cover and track data from the player.
        // Every state re-syncs the mode label and the play/pause flag.
        stateListener = { state ->
            if (state == 3) {
                GlobalMusicPlayerHuaWei.getCurrentMusic()?.let {
                    mDatabind.viewModel?.musicData?.value=it
                    ImageLoader.load(mActivity,it.imageUrl,mDatabind.musicIv)

                }
            }
            mDatabind.viewModel?.isModeSet?.value = playMode != MusicPlayMode.Default

            if (playMode != MusicPlayMode.Default) {
                mDatabind.viewModel?.currentTime?.value = playMode.value
            }

            mDatabind.viewModel?.isPlaying?.value = GlobalMusicPlayerHuaWei.isPlaying()
        }
        // Each view creation loads the stored track into the player. With no arguments, this
        // reloads whatever track an earlier instance left in currentMusic.
        currentMusic?.let {
            GlobalMusicPlayerHuaWei.loadMusic(it)
        }
        // Reads the track back from the player rather than using musicArg, so the screen matches
        // the player even when no track was passed.
        GlobalMusicPlayerHuaWei.getCurrentMusic()?.let {
            mDatabind.viewModel?.musicData?.value=it
            ImageLoader.load(mActivity,it.imageUrl,mDatabind.musicIv)
        }
        mDatabind.viewModel?.isPlaying?.value = GlobalMusicPlayerHuaWei.isPlaying()
        mDatabind.viewModel?.isModeSet?.value = false
        // playMode is static, so a mode chosen on an earlier visit is shown again here. isModeSet
        // is first forced false so that Default leaves no stale label.
        if (playMode != MusicPlayMode.Default) {
            mDatabind.viewModel?.isModeSet?.value = true
            mDatabind.viewModel?.currentTime?.value = playMode.value
        }
        // These bound references capture this fragment instance; onDestroy nulls them so the
        // companion timer stops calling into it.
        timerStateListener = ::onUpdateTimerState
        timerDataListener = ::onUpdateTimerData
    }

    override fun initData() {

    }


    inner class ProxyClick {
        /** 暂停 click.*/
        fun pausePlayback() {

            GlobalMusicPlayerHuaWei.pause()
        }

        /** 选择播放模式 click.*/
        fun toSetTiming() {
            XPopup.Builder(mActivity)
                .asCustom(
                    SelectMusicKeepTimeDialog(mActivity, modeLabels, onSelectInterface = { select ->
                        var time: Long = 0
                        when (select) {
                            MusicPlayMode.PlayOnce.value -> {
                                playMode = MusicPlayMode.PlayOnce
                            }

                            MusicPlayMode.Loop.value -> {
                                time = -1
                                playMode = MusicPlayMode.Loop
                            }

                            MusicPlayMode.Play30Min.value -> {
                                time = (30 * 60 * 1000).toLong()
                                playMode = MusicPlayMode.Play30Min
                            }

                            MusicPlayMode.Play60Min.value -> {
                                time = (60 * 60 * 1000).toLong()
                                playMode = MusicPlayMode.Play60Min
                            }

                            MusicPlayMode.Play90Min.value -> {
                                time = (90 * 60 * 1000).toLong()
                                playMode = MusicPlayMode.Play90Min
                            }

                            else -> {
                                // Any label not among the modes above falls back to Default with
                                // time 0, which turns looping off and starts no timer.
                                playMode = MusicPlayMode.Default
                            }
                        }
                        mDatabind.viewModel?.isModeSet?.value = playMode != MusicPlayMode.Default
                        if (playMode != MusicPlayMode.Default) {
                            mDatabind.viewModel?.currentTime?.value = playMode.value
                        }
                        startCountDownTimer(time)
                    })
                ).apply {
                    show()
                }

        }

        /** 继续播放 click.*/
        fun resumePlayback() {

            GlobalMusicPlayerHuaWei.resume()
        }

    }

    /**
     * Shows elapsed time, not remaining time, as mm:ss, and seconds holds milliseconds. For
     * example, total 1,800,000 and remaining 1,725,000 give 75,000 ms, so minute is 1 and second
     * is 15, shown as "01:15".
     */
    private fun onUpdateTimerData(total: Long, remaining: Long) {
        val seconds = (total - remaining)
        val minute: Long = seconds / 1000 / 60
        val second: Long = (seconds / 1000) % 60
        val time0 = if (minute < 10) "0${minute}" else "${minute}"
        val time1 = if (second < 10) "0${second}" else "${second}"
        mDatabind.viewModel?.currentTime?.value = "$time0:$time1"
    }

    override fun onDestroy() {
        super.onDestroy()
        // The progress lambda captures this fragment's binding and is held by the global player,
        // so it is detached along with the companion listeners.
        GlobalMusicPlayerHuaWei.progressCallback = null
        stateListener = null
        timerDataListener = null
        timerStateListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Ignores state and redraws from playMode, which the timer's listener has already reset, so a
     * finished or stopped countdown hides the mode label.
     */
    private fun onUpdateTimerState(state: Int) {
        mDatabind.viewModel?.isModeSet?.value = playMode != MusicPlayMode.Default
        if (playMode != MusicPlayMode.Default) {
            mDatabind.viewModel?.currentTime?.value = playMode.value
        }
    }

    companion object {
        /**
         * Shared by all fragment instances and read by the player and timer callbacks; Default
         * means no timed or looping mode is active.
         */
        var playMode: MusicPlayMode = MusicPlayMode.Default
        var currentMusic: MusicData? = null

        /**
         * Only one countdown exists at a time, because startCountDownTimer cancels the previous
         * one first.
         */
        var countDownTimer: CountDownTimer? = null
        var timerStateListener: ((Int) -> Unit)? = null
        var timerDataListener: ((Long, Long) -> Unit)? = null
        var stateListener: ((Int) -> Unit)? = null
        /**
         * This order is the order offered by the selection dialog. Default is left out, so it is
         * reached only through a reset or an unmatched selection.
         */
        val modeLabels = arrayOf(
            MusicPlayMode.PlayOnce.value,
            MusicPlayMode.Loop.value,
            MusicPlayMode.Play30Min.value,
            MusicPlayMode.Play60Min.value,
            MusicPlayMode.Play90Min.value
        )

        /**
         * Runs once, on the first access to the companion, so the player is initialized and this
         * handler registered a single time however many fragments are created.
         */
        init {
            GlobalMusicPlayerHuaWei.initialize()
            GlobalMusicPlayerHuaWei.onStateListener = { state ->

                when (state) {
                    4 -> GlobalMusicPlayerHuaWei.resume()
                    // For the three timed modes, the track is reloaded so playback continues until
                    // the countdown pauses it. PlayOnce reverts to Default, and Loop and Default
                    // leave the player as it is.
                    7 -> {
                        // 定时模式下重新加载当前歌曲，单次播放则恢复默认模式
                        if (playMode == MusicPlayMode.PlayOnce || playMode == MusicPlayMode.Loop
                            || playMode == MusicPlayMode.Default
                        ){
                            if (playMode == MusicPlayMode.PlayOnce) {
                                playMode = MusicPlayMode.Default
                            }
                        }else {
                            currentMusic?.let {
                                GlobalMusicPlayerHuaWei.loadMusic(it)
                            }
                        }



                    }
                }
                stateListener?.invoke(state)

            }
        }



        /**
         * mAllDuration follows toSetTiming's convention: positive starts a timer, negative turns
         * looping on, and zero turns looping off.
         */
        internal fun startCountDownTimer(mAllDuration: Long, intervalTime: Long = 1000) {
            // 防止重复注册计时器
            countDownTimer?.cancel()
            countDownTimer = null
            if (mAllDuration >0) {
                // Looping is turned off so that a timed mode's track ends and triggers the state-7
                // reload; the timer alone decides when playback stops.
                GlobalMusicPlayerHuaWei.setLooping(false)
                // 初始化并启动新的倒计时器
                countDownTimer = CountDownTimer(mAllDuration, intervalTime).apply {
                    // 配置计时器回调
                    onTick { total, remaining ->
                        timerDataListener?.invoke(total, remaining)
                    }

                    // Both timer states reset the mode to Default, but only FINISHED also pauses
                    // playback. The fragment is notified last, so it sees Default.
                    setStateListener { state ->
                        when (state) {

                            CountDownTimer.FINISHED -> {
                                GlobalMusicPlayerHuaWei.pause()
                                playMode = MusicPlayMode.Default
                            }

                            2 -> {
                                playMode = MusicPlayMode.Default
                            }
                        }
                        timerStateListener?.invoke(state)
                    }

                    start()
                }
            } else if (mAllDuration < 0){
                GlobalMusicPlayerHuaWei.setLooping(true)
            } else {
                GlobalMusicPlayerHuaWei.setLooping(false)
            }

            // Every branch ends here, so choosing any mode also restarts paused playback.
            GlobalMusicPlayerHuaWei.resume()
        }

        /**
         * value is both the dialog label and the text put into currentTime for a set mode, and
         * toSetTiming matches selections against it.
         */
        enum class MusicPlayMode(val value: String) {
            Default("默认"),
            PlayOnce("播放一次"),
            Loop("循环播放"),
            Play30Min("30分钟"),
            Play60Min("60分钟"),
            Play90Min("90分钟")
        }

    }
}
