/*
 * Wraps a MediaPlayerHolder as a single-track music player. It listens to its own player events
 * and publishes the playing, completion and play-mode state through LiveData. play(context, data)
 * loads and prepares a track, while play() and pause() record whether playback is wanted. The play
 * mode sets the repeat mode and, for timed modes, a CountDownTimer that saves its remaining time
 * on each tick. When that timer finishes, playback pauses and the mode reverts to Default. Player
 * errors rebuild the holder and retry while playback is requested.
 */
package com.garrilix.cddn.player.music

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.garrilix.common.app.App
import com.garrilix.common.utils.CountDownTimer
import com.garrilix.player.video.MediaPlayerHolder

/**
 * 音频播放器
 */
class ExoMusicPlayer : Player.Listener {
    //播放状态
    private val playingState = MutableLiveData<Boolean>(false)
    /**
     * Updated only in onIsPlayingChanged, so observers see the playing flag the player reports.
     */
    val playingStateLive: LiveData<Boolean> = playingState
    //播放模式
    private var playMode: MusicPlayMode = MusicPlayMode.Default
    private val playModeState = MutableLiveData<MusicPlayMode>(playMode)
    //当前在播放的数据
    private var currentData: MusicData?=null
    //定时器相关
    private var countDownTimer: CountDownTimer?=null
    /**
     * Written by the timer's tick callback and read when a timer is restarted. Zero means no saved
     * time, so the full mode duration is used.
     */
    @Volatile
    private var timerRemaining = 0L
    /**
     * Set by play() and cleared by pause(); retryPlayback restarts playback only while this is
     * true.
     */
    private var playRequested = false
    //播放完毕状态
    private val completedState = MutableLiveData<Boolean>(false)
    /**
     * Becomes true when a non-looping track ends; GlobalMusicPlayer observes it to move on to the
     * next track.
     */
    val completedStateLive: LiveData<Boolean> = completedState

    /**
     * Counts retries over this object's lifetime. After maxRetries (5), a toast is shown instead
     * of restarting.
     */
    private var retryCount = 0
    private val maxRetries = 5


    @SuppressLint("StaticFieldLeak")
    private var exoPlayer: MediaPlayerHolder? = null
        /**
         * A new, different holder gets this object as its listener and the repeat mode of the
         * current play mode, so a replaced player keeps the same looping. Assigning the same
         * holder again skips that registration.
         */
        private set(value) {
            if (value != null && value != field) {
                value.addListener(this)
                value.setRepeatMode(if (isLooping()) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF)
            }
            field = value
        }

    /**
     * Play30Min gives 30 × 60 × 1000 = 1,800,000 ms; non-timed modes give 0, which means no timer
     * runs.
     */
    private fun getTimerDurationMs(): Long = when (playMode) {
        MusicPlayMode.Play30Min -> 30 * 60 * 1000L
        MusicPlayMode.Play60Min -> 60 * 60 * 1000L
        MusicPlayMode.Play90Min -> 90 * 60 * 1000L
        else -> 0L
    }

    /**
     * Called by the player when playing starts or stops, and directly from setPlayMode, so a mode
     * change starts a timer with the new duration.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)

        val timerDuration = getTimerDurationMs()

        if (isPlaying && timerDuration > 0) {
            // The time left on the timer is kept, so resuming continues it. Pausing 10 minutes
            // into Play30Min leaves 1,200,000 ms to run.
            val duration = if (timerRemaining > 0) timerRemaining else timerDuration

            countDownTimer = CountDownTimer(duration, 1000L).apply {
                onTick { _, remainingTime ->
                    setTimerRemaining(remainingTime)
                }

                // FINISHED ends the timer. Playback stops and the mode falls back to Default, which
                // also clears the timer.
                setStateListener { state ->
                    if (state == CountDownTimer.FINISHED) {
                        // The qualifier makes the player's pause run rather than any pause on the
                        // timer receiver of apply. It also clears playRequested.
                        this@ExoMusicPlayer.pause()
                        setPlayMode(MusicPlayMode.Default)
                    }
                }

                start()
            }
        } else {
            // This only cancels the timer. timerRemaining keeps the time left for the next start.
            countDownTimer?.cancel()
        }

        playingState.value = isPlaying
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if(playbackState == Player.STATE_ENDED){
            if (!isLooping()) {
                pause()
                completedState.value=true
            } else {
                exoPlayer?.play()
            }
        }
    }

    /**
     * Releases the failing player, gets a holder again with the application context and reloads
     * the current URL. Up to maxRetries it prepares and plays, but only if playback is still
     * requested; from the sixth failure on, it shows a toast.
     */
    private fun retryPlayback() {
        exoPlayer?.release()

        exoPlayer = MediaPlayerHolder.getInstance(App.mApp)
        currentData?.let {
            exoPlayer?.setMediaUrl(it.musicUrl)

            retryCount++
            if (retryCount <= maxRetries) {
                if (retryCount == 2) {
                    // 第2次重试时重置播放器
                    MediaPlayerHolder.reset()
                }
                if (currentData != null && playRequested) {
                    exoPlayer?.prepare()
                    exoPlayer?.play()
                }
            } else {
                Toast.makeText(App.mApp, "音乐播放失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        retryPlayback()
    }

    fun isPlayRequested(): Boolean = playRequested

    /**
     * Only Default and PlayOnce do not repeat, matching the repeat modes chosen in setPlayMode.
     */
    fun isLooping(): Boolean = when (playMode) {
            MusicPlayMode.Default, MusicPlayMode.PlayOnce -> false
            else -> true
        }


    fun pause() {
        exoPlayer?.pause()
        playRequested = false
    }

    /**
     * Prepares only when the player is not ready, then plays and records the request that
     * retryPlayback checks.
     */
    fun play() {
        if (!isReady()) {
             exoPlayer?.prepare()
        }
        exoPlayer?.play()
        playRequested = true
    }

    fun getCurrentData():MusicData?{
        return currentData
    }


    /**
     * 是否正在播放
     */
    @Synchronized
    fun isPlaying(): Boolean = exoPlayer?.isPlaying() ?: false

    fun seekTo(position: Long) {
        exoPlayer?.seekTo(position)
    }

    /**
     * The order matters. The repeat mode changes first, then the saved time and timer are cleared,
     * then playMode is stored before onIsPlayingChanged runs. Example: switching while playing
     * from Play30Min with 600,000 ms left to Play60Min starts a fresh 3,600,000 ms timer.
     */
    fun setPlayMode(value: MusicPlayMode) {
        when (value) {
            MusicPlayMode.Play30Min, MusicPlayMode.Play60Min,
            MusicPlayMode.Play90Min, MusicPlayMode.Loop ->
                exoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
            MusicPlayMode.Default, MusicPlayMode.PlayOnce ->
                exoPlayer?.repeatMode = Player.REPEAT_MODE_OFF
        }
        timerRemaining = 0L
        countDownTimer?.cancel()
        countDownTimer = null
        playMode=value
        onIsPlayingChanged(isPlaying())
        playModeState.value=value
    }

    /**
     * Returns early for a track equal to the current one, comparing name, URL and image, so its
     * position is kept. Otherwise it creates the player on first use, loads the URL and prepares,
     * without starting playback.
     */
    fun play(context: Context, data: MusicData){
        if (data==currentData){
            return
        }
        if (exoPlayer==null) {
            exoPlayer = MediaPlayerHolder.getInstance(context.applicationContext)
        }

        if (data!=currentData) {
            currentData=data
            exoPlayer?.setMediaUrl(currentData!!.musicUrl)
        }
        if (!isReady()) {
           exoPlayer?.prepare()
        }
    }

    /**
     * 文件准备就绪
     */
    fun isReady(): Boolean {
        // A null player gives null, which is not STATE_READY, so this returns false.
        return exoPlayer?.playbackState ==Player.STATE_READY
    }

    fun setTimerRemaining(remaining: Long) {
        timerRemaining = remaining
    }

    /**
     * 获取总时长
     */
    @Synchronized
    fun getDuration() = exoPlayer?.duration ?: 0L

    /**
     * 获取当前位置
     */
    @Synchronized
    fun getCurrentPosition(): Long = exoPlayer?.currentPosition ?: 0L

    /**
     * Each mode carries a display label. Loop and the three timed modes repeat the track.
     */
    enum class MusicPlayMode(val value:String){
        Default("默认"),
        PlayOnce("播放一次"),
        Loop("循环播放"),
        Play30Min("30分钟"),
        Play60Min("60分钟"),
        Play90Min("90分钟")
    }
}
