/*
 * Drives playback for one page of a paged video list, identified by config.index, against a
 * PreloadState that all pages share. Each change of onSelectChange decides whether this page is in
 * preload range. If it is, the page obtains a MediaPlayerHolder and listens to preloadingIndex; if
 * not, it releases the holder. A host ON_RESUME posts a delayed MSG_PLAY, and once playback starts
 * a delayed MSG_PRELOAD starts the preload chain. In that chain, the page matching the emitted
 * offset prepares and, on reaching STATE_READY, asks PreloadState for the next offset.
 */
package com.garrilix.player.video

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.TextureView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import unnamed.LogUtil

class ListVideoPlayer(
    private val mLifecycleOwner: LifecycleOwner,
    private val listControl: PreloadState,
    private val config: PlayerConfig,
) : LifecycleEventObserver, Player.Listener, Handler.Callback {
    private val tag = ListVideoPlayer::class.java.simpleName

    /**
     * 延迟播放和延迟预加载的消息类型
     */
    private val MSG_PLAY = 10011
    private val MSG_PRELOAD = 10022

    /**
     * The handler runs on the main looper with this class as its callback, so delayed play and
     * preload messages run on the main thread, where the LiveData values are set.
     */
    private var handler = Handler(Looper.getMainLooper(), this)

    /**
     * 播放出错时的最大重试次数
     */
    private val maxRetries = 5

    /**
     * 焦点页面的下标变更监听，主要用来结合 preloadIndices 来加载视频
     */
    private val indexObserver = Observer<Int> { onIndexChanged(it) }

    /**
     * The emitted value is an offset from the current page, so this page matches when its distance
     * equals that offset. For example, with currentIndex 3 and offset 1, only the page with index
     * 4 responds. A page that is already ready advances the chain at once. Otherwise it prepares,
     * and the chain advances later from STATE_READY in onPlaybackStateChanged.
     */
    private fun onIndexChanged(index: Int?) {
        if (config.index - listControl.currentIndex == index) {

            /***
             * 当预加载的下标与自己匹配时才创建播放器，然后去加载视频
             */
            if (player == null)
                setPlayer(MediaPlayerHolder.create(GlobalContextHolder.globalContext))

            if (shouldPreload()) {
                if (isReady())
                    listControl.preloadNext()
                else
                    prepareIfReady()
            }
        }
    }


    var player: MediaPlayerHolder? = null
        private set

    /**
     * Passing the same holder twice does nothing. Otherwise the old holder loses this object's
     * listeners and config's listeners and is recycled before the new holder is wired up.
     */
    private fun setPlayer(newPlayer: MediaPlayerHolder?) {
        if (player == newPlayer)
            return
        if (player != null) {
            /**
             * 解绑旧的视频播放器
             */
            detachPlayer(player)
        }
        if (newPlayer != null) {
            /**
             * 绑定新的视频播放器，并设置到自己的TextureView
             */
            attachPlayer(newPlayer)
        }
        player = newPlayer
    }

    /**
     * Looping on the single item, the volume and the listeners all come from config. A holder
     * swapped in by retryPlay or onSelectChanged therefore gets the same settings as the one
     * before it.
     */
    private fun attachPlayer(holder: MediaPlayerHolder) {
        holder.addListener(this)

        for (listener in config.listeners)
            holder.addListener(listener)
        holder.setVideoTextureView(config.textureView)
        holder.setRepeatMode(Player.REPEAT_MODE_ONE)
        holder.setVolume(if (config.isVolumeOn) 1f else 0f)
        holder.setMediaUrl(config.url)
    }

    private fun detachPlayer(holder: MediaPlayerHolder?) {
        holder?.removeListener(this)
        for (listener in config.listeners)
            holder?.removeListener(listener)
        holder?.recycle()
    }

    /**
     * 处理延迟播放和延迟预加载的消息
     */
    override fun handleMessage(msg: Message): Boolean {
        // Messages that arrive after the owner is destroyed are skipped. MSG_PLAY plays only if
        // this page is still current when the delay ends, so pages scrolled past in the meantime
        // never start. It then publishes this index to onSelectChange, which makes every page
        // re-run onSelectChanged.
        if (mLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return false
        if (msg.what == MSG_PLAY) {
            if (isCurrentIndex()) {
                playIfReady()
                val selectedIndex = listControl.onSelectChange.value
                if (selectedIndex != config.index)
                    listControl.onSelectChange.value = config.index
            }
        } else if (msg.what == MSG_PRELOAD) {
            if (isCurrentIndex()) {
                listControl.startPreload()
            }
        }
        return true
    }

    /**
     * Set by onHostResume and cleared by onHostPause, so preloading is scheduled only for the
     * first start of playback after a resume.
     */
    private var resumePending = false

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (!isPlaying) {
            return
        }
        if (!resumePending) {
            return
        }
        resumePending = false
        // Preloading waits for PreloadState's delayMillis, 800 ms normally or 1500 ms after a fast
        // scroll, so the neighbouring pages start loading only after this video is playing. It is
        // skipped while a play message is still queued.
        if (!handler.hasMessages(MSG_PLAY)) {
            val message = handler.obtainMessage(MSG_PRELOAD)
            message.isAsynchronous = true
            handler.sendMessageDelayed(message, listControl.delayMillis)
        }
    }


    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            Player.STATE_IDLE -> {
                logState("初始化")
            }

            Player.STATE_BUFFERING -> {
                if (isCurrentIndex()) {
                    logState("正在加载数据")
                } else {
                    logState("正在预加载数据")
                }
            }

            Player.STATE_READY -> {
                logState("加载完成准备播放")

                // Reaching ready continues the chain: the next offset in the preload list is
                // emitted so that another page can load.
                if (shouldPreload()) {
                    listControl.preloadNext()
                }

            }

            Player.STATE_ENDED -> {
                logState("结束")
            }
        }
    }

    private var retryCount = 0

    /**
     * The current holder is dropped first. A new holder is built only while this page is still in
     * preload range and retryCount stays at or below maxRetries, so the sixth and later errors
     * leave the page without a player. On the second attempt, MediaPlayerHolder.clearPool is
     * called before creating the holder. Only the current page prepares and plays right away.
     */
    private fun retryPlay() {
        setPlayer(null)
        if (shouldPreload()) {
            if (++retryCount <= maxRetries) {
                if (retryCount == 2) {
                    MediaPlayerHolder.clearPool()
                }
                setPlayer(MediaPlayerHolder.create(GlobalContextHolder.globalContext))
                if (isCurrentIndex()) {
                    prepareIfReady()
                    playIfReady()
                }
            }
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        retryPlay()
        LogUtil.e(tag, "${this} ${config.index} ${config.url} ${player} onPlayerError ${error.message}")
    }

    private fun logState(s: String) {
        LogUtil.d(
            tag,
            "${listControl.currentIndex}/${config.index} ${config.url} $player $s"
        )
    }


    /***** Lifecycle 监听实现 *******/
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onHostResume()
            Lifecycle.Event.ON_PAUSE -> onHostPause()
            Lifecycle.Event.ON_DESTROY ->
                /**
                 * 注销
                 */
                release()

            else -> {}
        }
    }

    /**
     * 选中的下标变更时，需要预加载则创建播放器并监听预加载下标，否则释放播放器
     * **/
    private fun onSelectChanged(index: Int?) {
        // Inside the range, the holder is created and the page observes preloadingIndex for the
        // owner's lifecycle. Outside the range, the holder is recycled and the observer removed,
        // so pages scrolled out of range free their player.
        if (shouldPreload()) {
            if (player == null) {
                setPlayer(MediaPlayerHolder.create(GlobalContextHolder.globalContext))
            }
            listControl.preloadingIndex.observe(mLifecycleOwner, indexObserver)
        } else {
            /**
             * 当视频播放器需要销毁时，同时需要取消 preloadingIndex 的监听回调，当向上或者向下翻页的时候，原先的需要被释放
             */
            setPlayer(null)
            listControl.preloadingIndex.removeObserver(indexObserver)
        }
    }

    /**
     * 需要自动播放时加载并播放
     */
    private fun playIfReady() {
        // isAutoPlay always returns true, so this always plays. A missing holder is created first
        // and then prepared if needed.
        if (config.isAutoPlay) {
            if (player == null)
                setPlayer(MediaPlayerHolder.create(GlobalContextHolder.globalContext))
            prepareIfReady()
            player?.play()
        }
    }


    private fun pausePlayer() {
        player?.pause()
    }

    private fun prepareIfReady() {
        // Only a holder that is neither ready nor buffering, that is idle or ended, is prepared.
        // This lets playIfReady, retryPlay and the preload observer all call this method.
        if (!(isReady()) && !isBuffering()) {
            player?.prepare()
        }
    }

    fun isReady(): Boolean {
        return player != null && Player.STATE_READY == player!!.playbackState
    }

    fun isBuffering(): Boolean {
        return player != null && Player.STATE_BUFFERING == player!!.playbackState
    }


    fun isCurrentIndex(): Boolean {
        return listControl.currentIndex == config.index
    }

    fun setSoundEnabled(isSoundEnabled: Boolean) {

        // The flag is stored as well, so any holder attached later starts with the same volume.
        player?.setVolume(if (isSoundEnabled) 1f else 0f)
        config.isVolumeOn = isSoundEnabled

    }


    /**
     * 切到后台时取消待处理的消息并暂停播放
     */
    fun onHostPause() {
        // Clearing resumePending stops a later isPlaying callback from scheduling a preload while
        // the host is paused.
        resumePending = false
        if (handler.hasMessages(MSG_PLAY))
            handler.removeMessages(MSG_PLAY)
        if (handler.hasMessages(MSG_PRELOAD))
            handler.removeMessages(MSG_PRELOAD)
        pausePlayer()
    }

    /**
     * 回到前台时延迟播放当前视频，开始播放后再延迟预加载其它资源
     */
    fun onHostResume() {
        // onIndexSelected updates currentIndex and the fast-scroll flag before the delay is
        // chosen. The delay is 0 ms if the player is already ready, 500 ms during fast scrolling
        // and 300 ms otherwise. A play message that is already queued is kept, not re-timed.
        resumePending = true

        listControl.onIndexSelected(config.index)
        val delayMillis = if (isReady()) {
            0L
        } else if (listControl.isFastScroll) {
            500L
        } else {
            300L
        }
        if (!handler.hasMessages(MSG_PLAY)) {
            val message = handler.obtainMessage(MSG_PLAY)
            message.isAsynchronous = true
            handler.sendMessageDelayed(message, delayMillis)
        }
    }

    class PlayerConfig(val index: Int, val textureView: TextureView?, val url: String) {

        /**
         * 是否需要自动播放，如果需要自动播放则所有的加载触发事件都需要触发播放器进行视频播放，否则就只加载但不播放
         */
        val isAutoPlay: Boolean
            get() = true

        /**
         * 默认不静音
         */
        var isVolumeOn = true

        /**
         * 自定义播放器监听器
         */
        val listeners = arrayListOf<Player.Listener>()
    }

    fun shouldPreload(): Boolean {
        return listControl.shouldPreload(config.index)
    }

    init {

        // The observer is added only while the owner is not destroyed. onSelectChange is observed
        // through the same owner, so LiveData delivers the current value once the owner has
        // started.
        if (mLifecycleOwner.lifecycle.currentState !== Lifecycle.State.DESTROYED) {
            mLifecycleOwner.lifecycle.addObserver(this)
        }

        /**
         * 监听选中下标的变更，检验是否需要播放器
         */
        listControl.onSelectChange.observe(mLifecycleOwner) { onSelectChanged(it) }
    }

    /**
     * Listeners are kept in config so that attachPlayer adds them to every later holder and
     * detachPlayer removes them from the old one.
     */
    fun addListener(listener: Player.Listener) {
        player?.addListener(listener)
        config.listeners.add(listener)
    }

    /**
     * Called on ON_DESTROY. It recycles the holder, while the LiveData observers bound to the
     * owner are removed by LiveData when the owner is destroyed.
     */
    fun release() {
        setPlayer(null)
    }
}
