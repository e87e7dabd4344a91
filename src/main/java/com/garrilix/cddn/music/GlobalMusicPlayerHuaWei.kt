package com.garrilix.cddn.music

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.garrilix.cddn.player.music.MusicData
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * 华为音乐播放管理类
 *
 * 播放器状态：1 空闲，2 已设置数据源，3 准备中，4 准备完成，5 播放中，6 暂停，7 播放完成，9 出错，10 停止
 */
object GlobalMusicPlayerHuaWei :MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener{


    /**
     * Reads return 0 when there is no player.
     */
    private val duration: Int
        @Synchronized get() {
            if (mediaPlayer != null) {
                return mediaPlayer!!.duration
            }
            return 0
        }



    private val currentPosition: Int
        @Synchronized get() {
            if (mediaPlayer != null) {
                return mediaPlayer!!.currentPosition
            }
            return 0
        }


    private val mainHandler = Handler(Looper.getMainLooper())

    private val progressTask = ProgressTask()
    class ProgressTask : Runnable {

        private var progress: Float = 0f

        override fun run() {
            // The percentage is truncated to Int and delivered on the main thread through
            // mainHandler.
            progressCallback?.invoke(progress.toInt())
        }

        fun setProgress(progress: Float) {
            this.progress = progress
        }
    }

    private var progressExecutor: ScheduledExecutorService? = null
    /**
     * 播放进度回调，参数为播放进度百分比
     */
    var progressCallback: ((Int) -> Unit)? = null

    private class PositionPoller : Runnable {
        override fun run() {
            // Polling keeps running but reports nothing while idle, preparing or stopped.
            if (!isPlaybackActive()) {
                // 播放相关的状态, 都不是播放状态, 则直接退出, 防止在退出后依然设置状态
                return
            }

            if (mediaPlayer != null && isPlaying()) {
                val currentPositionInMsec: Int = currentPosition
                val totalDuration: Int = duration

                // This is a percentage plus 0.9 before truncation. For example, 30000 of 60000 ms
                // gives 50.9, which becomes 50, while 59500 of 60000 gives 100.07, which becomes
                // 100, so the end of playback reaches 100.
                val progress = (currentPositionInMsec * 1f / totalDuration) * 100 + 0.9f
                progressTask.setProgress(progress)
                mainHandler.post(progressTask)
            }

        }
    }

    private val positionPoller = PositionPoller()

    private fun startProgressPolling() {

        // Polling starts only if a callback is already set. A callback set later takes effect on
        // the next resume.
        if (progressCallback == null) {
            return
        }
        // A new executor is made only when there is none or it is shut down, so repeated resumes
        // never add a second poller. It polls every 1 ms until playback pauses, ends or fails.
        if ((progressExecutor != null && progressExecutor!!.isShutdown) || progressExecutor == null) {
            progressExecutor = Executors.newSingleThreadScheduledExecutor()
            progressExecutor!!.scheduleAtFixedRate(positionPoller, 0, 1, TimeUnit.MILLISECONDS)
        }
    }


    /**
     * The default listener is a no-op.
     */
    var onStateListener: ((Int) -> Unit)? = {}
    private var currentMusic: MusicData? = null
    /**
     * 当前播放器状态，防止出现异常状态
     */
    @Volatile
    private var playerState = 0


    private var initialized = false

    /**
     * 播放器实例
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * 获取播放中的音乐数据
     *
     * @return Music?
     */
    fun getCurrentMusic(): MusicData? {
        return currentMusic
    }

    fun initialize(){
        // This runs once. Later calls keep the first player.
        if(!initialized){
            initialized = true
            val  mediaPlayer=MediaPlayer()
            mediaPlayer.setOnPreparedListener(this)
            mediaPlayer.setOnErrorListener(this)
            mediaPlayer.setOnCompletionListener(this)
            mediaPlayer.setOnInfoListener(this)
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            this.mediaPlayer = mediaPlayer
            // State codes follow the class doc: 1 idle, 2 source set, 3 preparing, and so on.
            playerState = 1
            onStateListener?.invoke(playerState)
        }
    }

    /**
     * 加载音乐
     *
     * @param music Music
     */
    fun loadMusic(music: MusicData) {
        val player = mediaPlayer
        if (player != null) {
            currentMusic = music
            try {
                player.reset()
                // A null URL becomes an empty string. If setDataSource throws, the player is
                // already reset and listeners see 9, so resume does not start it.
                player.setDataSource(currentMusic?.musicUrl?:"")
                playerState = 2
                onStateListener?.invoke(playerState)
                // This returns at once. onPrepared moves the state to 4 later.
                player.prepareAsync()
                playerState = 3
                onStateListener?.invoke(playerState)
            } catch (e: Exception) {
                e.printStackTrace()
                playerState = 9
                onStateListener?.invoke(playerState)
            }
        }
    }

    fun pause() {
        val player = mediaPlayer
        // Pausing works only from the playing state, 5.
        if(playerState == 5 && player!=null){
            player.pause()
            progressExecutor?.shutdown()
            playerState = 6
            onStateListener?.invoke(playerState)
        }
    }

    fun setLooping(isLoop:Boolean){
        mediaPlayer?.apply {
            setLooping(isLoop)
        }
    }

    /**
     * 继续播放当前音乐
     */
    fun resume() {
        val player = mediaPlayer
        if (player != null) {
            // Playback starts only from prepared or paused.
            if (playerState == 4 || playerState == 6) {
                player.start()
                playerState = 5
                onStateListener?.invoke(playerState)
                startProgressPolling()
            } else if (playerState == 7) {
                player.seekTo(0)
                player.start()
                playerState = 5
                onStateListener?.invoke(playerState)
                startProgressPolling()
            }
        }
    }

    override fun onCompletion(mp: MediaPlayer?) {
        progressExecutor?.shutdown()
        playerState = 7
        onStateListener?.invoke(playerState)
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // Listeners see 9, but the reset back to 1 is not reported. Returning true keeps
        // MediaPlayer from also calling onCompletion, so resume leaves the idle player alone.
        playerState = 9
        onStateListener?.invoke(playerState)
        progressExecutor?.shutdown()
        try {
            mediaPlayer?.reset()
            playerState = 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        return false
    }

    override fun onPrepared(mp: MediaPlayer?) {
        playerState = 4
        onStateListener?.invoke(playerState)
    }

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {

    }

    /**
     * 判断当前是否有音乐正在播放
     * @return Boolean
     */
    @Synchronized
    fun isPlaying(): Boolean {
        // State 10 returns false without touching the player. Any exception, including a null
        // player, also gives false.
        if (playerState == 10)
            return false
        return try {
            mediaPlayer!!.isPlaying()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 只在部分状态下认为处于播放中
     */
    private fun isPlaybackActive(): Boolean {
        // Every other state, including 9 and 2, counts as active.
        return playerState != 1 &&
                playerState != 10 &&
                playerState != 3;
    }




}
