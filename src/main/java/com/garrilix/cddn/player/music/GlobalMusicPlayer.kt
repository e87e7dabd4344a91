/*
 * Holds one ExoMusicPlayer for the app and drives a floating music bar shown over activities
 * through an OverlayManager. showBar builds the bar once, wires its buttons and observes the
 * player's playing and completion LiveData forever. Later calls only point the bar at a new
 * activity through a weak reference. playSound loads a sound, and setPlaying starts it and puts
 * the bar on screen. A PlaybackNavigator set by the caller supplies the previous and next sounds,
 * and a completed track plays the next one.
 */
package com.garrilix.cddn.player.music

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.exoplayer2.Player
import com.garrilix.cddn.R
import com.garrilix.cddn.ui.dialog.MusicSettingSelectDialog
import com.garrilix.cddn.ui.fragment.ToolMusicPlayFragment
import com.garrilix.common.app.App
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.common.utils.ClickUtils
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import unnamed.ImageLoader
import com.garrilix.common.utils.ToastUtils
import java.lang.ref.WeakReference

@SuppressLint("StaticFieldLeak")
object GlobalMusicPlayer:Player.Listener {
    /**
     * The inflated bar root; attachBarIfNeeded adds it only while it has no parent.
     */
    private var barView: View?=null
    private val exoPlayer = ExoMusicPlayer()
    private var musicBar:OverlayManager?=null
    private var navigator: PlaybackNavigator?=null
    /**
     * The list item behind the loaded track, used by the settings dialog and getCurrentSound.
     */
    private var currentSound:SoundTypeListBean.Result.Data.Data_2?=null

    /**
     * Opens the full player page in the bar's current activity. It does nothing when that activity
     * was collected or ClickUtils.canClick returns false.
     */
    private fun onBarClicked(it: View){
        if (!ClickUtils.canClick()) return
        musicBar?.let {
            val activity=it.activityRef.get()?:return
            BaseReplaceFragmentActivity.startFragment(ToolMusicPlayFragment(),activity)
        }
    }

    /**
     * Resuming goes through setPlaying(false), which switches a looping mode to PlayOnce and
     * rewinds a finished track.
     */
    private fun onPlayButtonClicked(it: View){
        if (isPlaying()) {
            pause()
        }else {
            setPlaying(false)
        }
    }

    /**
     * Shows the settings dialog for the current sound, but not when no sound is loaded or the
     * bar's activity is gone.
     */
    private fun onRingClicked(it: View){
        if (!ClickUtils.canClick()) return
        musicBar?.let {
            val activity=it.activityRef.get()?:return
            activity.let {_ ->
                currentSound?.let {sound ->
                    XPopup.Builder(activity).asCustom(
                        MusicSettingSelectDialog(
                            activity,
                            sound,
                        ) {}
                    ).show()
                }
            }
        }
    }

    private fun onNextClicked(it: View){
        // playNext also returns true when the navigator reports more tracks without handing one
        // over. So the toast shows only at the real end. Pausing first, as the full player does,
        // lets the list play on once the next page has loaded.
        pause()
        if (!playNext()) {
            musicBar?.let {
                // No toast is shown once the activity behind the bar has been collected.
                if (it.activityRef.get() == null) return
                ToastUtils.showShort("已经是最后一首了")
            }
        }
    }

    /**
     * A finished track moves to the next one.
     */
    private fun onPlaybackCompleted(completedState:Boolean) {
        if (completedState) playNext()
    }

    /**
     * Title and cover are reloaded only when the title changed, so repeated state updates don't
     * reload the image. A null or false flag shows the paused icon, and true also puts the bar on
     * screen.
     */
    private fun updateBar(barTv: TextView, barIv: ImageView,barPlayIv:ImageView, playing: Boolean?) {
        getCurrentMusic()?.let {
            if (it.musicName != barTv.text.toString()) {
                barTv.text = it.musicName
                ImageLoader.load(
                    barIv.context,
                    it.imageUrl,
                    barIv,
                    RoundedCorners(19)
                )
            }
        }
        if (playing == true) {
            barPlayIv.setImageResource(R.drawable.icon_bof)
        }else{
            barPlayIv.setImageResource(R.drawable.icon_zt)
        }
        if (playing == true) {
            attachBarIfNeeded()
        }
    }


    /**
     * Converts the list item into MusicData for the player, which ignores an equal item. Playback
     * itself starts only through setPlaying or play.
     */
    fun playSound(context: Context, data:SoundTypeListBean.Result.Data.Data_2){
        val musicData=MusicData(data.title,data.audiourl,data.imgurl)
        this.currentSound=data
        exoPlayer.play(context,musicData)
    }

    /**
     * The first call builds the bar and forces PlayOnce. Later calls only replace the weak
     * activity reference, so the listeners and observers are registered once.
     */
    fun showBar(activity: Activity){
            if (musicBar!=null) {
                musicBar!!.activityRef = WeakReference(activity)
            }else{
                exoPlayer.setPlayMode(ExoMusicPlayer.MusicPlayMode.PlayOnce)

                musicBar = OverlayManager(activity)
                val root = LayoutInflater.from(App.mApp)
                    .inflate(R.layout.component_music_bar, activity.window.decorView as ViewGroup, false)
                val barLayout = root.findViewById<ViewGroup>(R.id.barLay)
                val barIv = root.findViewById<ImageView>(R.id.barIv)
                val barTv = root.findViewById<TextView>(R.id.barTv)
                val barRingIv = root.findViewById<ImageView>(R.id.barRingIv)
                val barNextIv = root.findViewById<ImageView>(R.id.barNextIv)
                val barPlayIv = root.findViewById<ImageView>(R.id.barPlayIv)
                barLayout.setOnClickListener {
                    onBarClicked(it)
                }
                barRingIv.setOnClickListener {
                    onRingClicked(it)
                }
                barNextIv.setOnClickListener {
                    onNextClicked(it)
                }
                barPlayIv.setOnClickListener {
                    onPlayButtonClicked(it)
                }

                setBarView(root)

                // observeForever keeps these observers for the singleton's lifetime, and LiveData
                // delivers the current value right away.
                exoPlayer.playingStateLive.observeForever {
                    updateBar(barTv,barIv,barPlayIv,it)
                }

                //播放完监听
                exoPlayer.completedStateLive.observeForever {
                    onPlaybackCompleted(it)
                }
                if (exoPlayer.isPlaying()) {
                    attachBarIfNeeded()
                }
            }

    }

    /**
     * Adds the bar at most once. It returns when no bar was built or the view already has a
     * parent.
     */
    fun attachBarIfNeeded() {
        val view=barView?:return
        if (view.parent != null) return
        musicBar?.addOverlay(view, true)
    }

    fun setNavigator(navigator: PlaybackNavigator?) {
        this.navigator = navigator
    }


    /**
     * The mode changes only when its looping state differs, since setPlayMode also clears any
     * timer. Timed modes count as looping, so calling with false in Play30Min switches to
     * PlayOnce.
     */
    fun setPlaying(looping:Boolean = false) {
        if (looping != exoPlayer.isLooping()) {
            if (looping) {
                exoPlayer.setPlayMode(ExoMusicPlayer.MusicPlayMode.Loop)
            }else{
                exoPlayer.setPlayMode(ExoMusicPlayer.MusicPlayMode.PlayOnce)
            }
        }

        // 如果播放进度已经结束，则将播放进度设置为0
        if (getCurrentPosition() / 1000 == getDuration() / 1000) {
            // Whole seconds are compared: 179,400 ms and 179,900 ms both give 179, so the track
            // restarts at 0. An unloaded player, with 0 and 0, seeks to 0 too.
            exoPlayer.seekTo(0)
        }

        exoPlayer.play()

        attachBarIfNeeded()
    }

    fun pause() {
       exoPlayer.pause()
    }

    /**
     * Returns false when there is no navigator or no previous sound; otherwise it loads and starts
     * that sound.
     */
    fun playPrevious(): Boolean {
        val preSound = navigator?.getPrevious()
        if (preSound != null) {
            playSound(App.mApp, preSound)
            setPlaying()
            return true
        }
        return false
    }

    /**
     * With no next sound it returns hasNext(), which defaults to false. That lets callers tell a
     * list still loading from its real end.
     */
    fun playNext(): Boolean {
        val nextSound = navigator?.getNext()
        if (nextSound != null) {
            playSound(App.mApp, nextSound)
            setPlaying()
            return true
        }
        return navigator?.hasNext()==true
    }

    /**
     * 是否正在播放
     */
    @Synchronized
    fun isPlaying(): Boolean {
        return exoPlayer.isPlaying()
    }

    @Synchronized
    fun getDuration() :Long{
        return exoPlayer.getDuration()
    }

    @Synchronized
    fun getCurrentPosition(): Long {
        return exoPlayer.getCurrentPosition()
    }

    fun seekTo(position: Long) {
        // Clamps to the range 0 to the duration. With a 200,000 ms track, 250,000 becomes 200,000
        // and -5,000 becomes 0.
        val targetPosition = position.coerceAtMost(getDuration())
        exoPlayer.seekTo(targetPosition.coerceAtLeast(0L))
    }


    fun getExoPlayer()=exoPlayer

    fun getCurrentMusic(): MusicData?{
        return exoPlayer.getCurrentData()
    }

    fun getCurrentSound(): SoundTypeListBean.Result.Data.Data_2?=currentSound


    fun getNavigator(): PlaybackNavigator? = navigator

    fun setBarView(barView: View){
        this.barView=barView
    }


    /**
     * getPrevious and getNext return null when nothing is available. hasNext reports further items
     * not yet handed over.
     */
    interface PlaybackNavigator {
        fun getPrevious(): SoundTypeListBean.Result.Data.Data_2?
        fun getNext(): SoundTypeListBean.Result.Data.Data_2?
        fun hasNext(): Boolean = false
    }
}
