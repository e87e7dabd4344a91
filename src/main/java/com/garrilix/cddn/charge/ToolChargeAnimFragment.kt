/*
 * Shows a charging animation over the lock screen. It hides the status bar, plays a configured
 * video on the shared MediaPlayerHolder, and pauses global music while remembering whether it was
 * playing. The activity finishes when a battery event reports discharging, or when the video ends
 * or fails. The screen is kept on only between resume and pause. EventBus registration spans
 * onCreate to onDestroy, and onDestroy restarts music that was playing before.
 */
package com.garrilix.cddn.charge

import android.os.BatteryManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.garrilix.cddn.databinding.FragmentToolChargeAnimBinding
import com.garrilix.cddn.player.music.GlobalMusicPlayer
import com.garrilix.player.video.CacheVideoPlayer
import com.garrilix.player.video.MediaPlayerHolder
import com.garrilix.cddn.viewmodel.ToolMainViewModel
import com.garrilix.common.app.App
import com.garrilix.common.bean.walk.BatteryChangeEvent
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.walk.utils.BatteryUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConfig
import unnamed.LogUtil
import unnamed.ScreenUtil

/**
 * 充电页面
 */

class ToolChargeAnimFragment : BaseDbFragment<ToolMainViewModel,FragmentToolChargeAnimBinding>(), Player.Listener {

    /**
     * Each fragment instance passes a new CacheVideoPlayer to the holder, with a 1 GiB cache size
     * and 120 MiB of upstream priority bytes.
     */
    private var videoPlayer:MediaPlayerHolder = MediaPlayerHolder.getInstance(App.mApp)
        .apply {
            setCacheVideoPlayer(
                CacheVideoPlayer(
                    context = App.mApp,
                    cacheSize = 1024 * 1024 * 1024L,
                    upstreamPriorityBytes = 120L * 1024 * 1024,
                    cache = CacheVideoPlayer.getCache(App.mApp)
                )
            )
        }



    private var musicStarted:Boolean = false

    private fun setupChargeVideo() {
        // 从配置读取视频路径，为空时不播放视频
        val configVideo = AppConfig.getString("KEY_BATTERY_CHARGE_ANIM_FILE","")
        val configSound = AppConfig.getString("BATTERY_CHARGING_CONNECT_VOICE","")
        // Looping defaults to on, and REPEAT_MODE_ONE replays the video, so an ended video
        // finishes the activity only when looping is turned off.
        val isLoop = AppConfig.getBoolean("KEY_BATTERY_VIDEO_ISLOOP", true)
        val repeatMode = if (isLoop) Player.REPEAT_MODE_ONE else  Player.REPEAT_MODE_OFF

        if (!TextUtils.isEmpty(configVideo)) {
            videoPlayer.apply {
                setVideoSurfaceView(mDatabind.videoView)
                setRepeatMode(repeatMode)
                // Without a video path no listener is added, so nothing from the player can finish
                // the page.
                addListener(this@ToolChargeAnimFragment)
                setMediaUrl(configVideo)
                prepare()
                play()
            }
        }

        // The video is muted when a connect sound is configured and plays at full volume
        // otherwise. The volume is set even when no video started.
        videoPlayer.setVolume(if (configSound.isEmpty()) 1f else 0f)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mActivity.apply {
            // flag_show_when_locked
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            // flag_dismiss_keyguard
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)

            // Passing the same value as flags and mask turns hardware acceleration on.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
            ScreenUtil.hideStatusBar(this)
        }

        setupChargeVideo()

        // 暂停正在播放的音乐，并记录之前是否在播放
        musicStarted = GlobalMusicPlayer.getExoPlayer().isPlaying()
        GlobalMusicPlayer.pause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onBatteryChangeEvent(event: BatteryChangeEvent?) {
        LogUtil.d(
            "BatteryChanging",
            "onBatteryChangeEvent ---- "
        )
        // Null events and events that arrive after the page is destroyed are dropped.
        if (event == null || isPageDestroyed()) return
        if (!event.isBatteryChanging) {
            return
        }
        LogUtil.i(
            "BatteryChanging",
            "getStatus==" + event.status + "PowerUtil.getLevel==" + BatteryUtil.getLevel(mActivity)
        )
        val state = event.status
        // A charging status needs no action. Statuses other than charging or discharging are
        // ignored.
        if (state == BatteryManager.BATTERY_STATUS_CHARGING) {
        } else if (state == BatteryManager.BATTERY_STATUS_DISCHARGING) {
            if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                mActivity.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (musicStarted) {
            GlobalMusicPlayer.setPlaying()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            Player.STATE_READY -> mDatabind.videoView.visibility = View.VISIBLE
            Player.STATE_ENDED -> mActivity.finish()
            else -> {
            }
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        mActivity.finish()
    }

    override fun onResume() {
        super.onResume()
        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        super.onStop()
        // The player is released only when the activity is leaving. A stop that keeps the activity
        // alive keeps the player.
        if (mActivity.isFinishing || mActivity.isDestroyed) {
            videoPlayer.release()
        }
    }

}
