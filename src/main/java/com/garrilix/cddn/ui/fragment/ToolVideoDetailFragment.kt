/*
 * Shows one video page in a list: a cover image, title and subtitle, plus a ListVideoPlayer that
 * plays the item's url through a PreloadState shared with the caller. Pages are built only through
 * newInstance, which sets the fields that initView later reads to build the player. Player
 * callbacks hide the cover and set hasPlayed, which later decides whether a download dialog may
 * open. The global appState().isMuted drives sound on every page, while ProxyClick handles button
 * taps: collect, sound, play, charge video, ringtone and close.
 */
package com.garrilix.cddn.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.garrilix.cddn.R
import com.garrilix.cddn.databinding.ToolFragmentVideoDetailBinding
import com.garrilix.player.video.ListVideoPlayer
import com.garrilix.player.video.PreloadState
import com.garrilix.cddn.ui.dialog.VideoDownloadDialog
import com.garrilix.cddn.ui.dialog.VideoRingDialog
import com.garrilix.cddn.ui.dialog.VideoTipsDialog
import com.garrilix.cddn.viewmodel.ToolVideoDetailViewModel
import com.garrilix.common.app.App
import com.garrilix.common.app.appState
import com.garrilix.common.model.callshow.VideoTypeListBean
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.ToastUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppConfig
import unnamed.ChargeVideoRepository

class ToolVideoDetailFragment : BaseDbFragment<ToolVideoDetailViewModel, ToolFragmentVideoDetailBinding>(),
    Player.Listener {

    /**
     * Shared preload control from newInstance; while it is null, initView creates no player.
     */
    private var control: PreloadState? = null

    /**
     * Becomes true on the first STATE_READY and never resets; setChargeVideo needs it before it
     * offers the download dialog.
     */
    private var hasPlayed: Boolean = false

    private var player: ListVideoPlayer? = null

    /**
     * Index passed to PlayerConfig; -1 only if newInstance was skipped.
     */
    private var position: Int = -1

    /**
     * newInstance swaps a null item for an empty Data_2, so pages built there always have one.
     */
    private var videoItem: VideoTypeListBean.Result.Data.Data_2? = null

    /**
     * True makes the overlay INVISIBLE, which keeps its layout space.
     */
    private var hideOverlay: Boolean = true

    // ---------------------------------------------------------------------
    // LifeCycle
    // ---------------------------------------------------------------------

    companion object {
        fun newInstance(
            position: Int,
            item: VideoTypeListBean.Result.Data.Data_2?,
            control: PreloadState,
            hideOverlay: Boolean
        ): Fragment {
            // Fields are set on the instance, not put in arguments, so they hold only for this
            // object.
            val fragment = ToolVideoDetailFragment()
            fragment.control = control
            fragment.position = position
            fragment.hideOverlay = hideOverlay
            fragment.videoItem = item ?: VideoTypeListBean.Result.Data.Data_2()
            return fragment
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
    }

    /**
     * Hides the paused-state icon so the page never comes back showing a stale pause marker.
     */
    override fun onPause() {
        super.onPause()
        mDatabind.playIcon.visibility = View.GONE
    }

    /**
     * Only STATE_READY counts; buffering or ended states leave the cover and hasPlayed as they
     * are.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if (playbackState == Player.STATE_READY) {
            mViewModel.isVisible.value = false
            hasPlayed = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-registers this page's url with the shared control each time it comes to the front; a
        // missing url is sent as an empty string.
        control?.setVideoTag(videoItem?.url ?: "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // ---------------------------------------------------------------------
    // View
    // ---------------------------------------------------------------------

    override fun initView(bundle: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()

        // Local copies of the mutable fields let the null check smart-cast them for the block
        // below.
        val control = control
        val item = videoItem

        if (control != null && item != null) {
            Glide.with(mDatabind.coverImage).load(item.pvurl).into(mDatabind.coverImage)
            mViewModel.title.value = item.nm
            // Subtitle is store_num with a "w" suffix, e.g. store_num 12 shows "12w".
            mViewModel.subtitle.value = "${item.store_num}w"
            ListVideoPlayer(
                this,
                control,
                ListVideoPlayer.PlayerConfig(
                    index = position,
                    textureView = mDatabind.playerView,
                    url = item.url
                )
            ).apply {
                addListener(this@ToolVideoDetailFragment)
                // Sound is on only when isMuted is exactly false; a null value leaves sound off.
                setSoundEnabled(appState().isMuted.value == false)
            }.also { player = it }
        }

        if (hideOverlay) {
            mDatabind.overlayView.visibility = View.INVISIBLE
        }

        // 隐藏按键
        if (App.isVip()) {
            // Download and share keep their space (INVISIBLE) while tips collapses (GONE).
            mDatabind.downloadBtn.visibility = View.INVISIBLE
            mDatabind.shareBtn.visibility = View.INVISIBLE
            mDatabind.tipsBtn.visibility = View.GONE
            mDatabind.vipTag.visibility = View.VISIBLE
        }
    }

    // ---------------------------------------------------------------------
    // Data
    // ---------------------------------------------------------------------

    override fun initData() {
        // A null videoItem or any is_store other than "1" gives false, which collectObserver shows
        // as unselected.
        super.initData()
        // is_store "1" marks a collected video.
        mViewModel.isStored.value = videoItem?.is_store == "1"
    }

    /**
     * Creates observers for the ViewModel.
     */
    override fun createObserver() {
        super.createObserver()
        // player may still be null here if initView built none; the sound button is selected only
        // for an explicit true.
        appState().isMuted.observeInFragment(this) {
            player?.apply {
                setSoundEnabled(it == false)
            }
            mDatabind.soundBtn.isSelected = it == true
        }
        // Every isStored change, from initData or isCollectObserver, refreshes the collect button.
        mViewModel.isStored.observe(this) {
            // 仅仅对结果进行控制
            collectObserver(it)
        }
        // isLiked carries the outcome of a store or unstore call; a null value is ignored.
        mViewModel.isLiked.observe(this) {
            // 执行结果
            isCollectObserver(it)
        }
    }


    /**
     * Setting isStored here triggers collectObserver, and writing is_store back keeps the item
     * consistent for a later initData.
     */
    private fun isCollectObserver(boolean: Boolean?) {
        if (boolean != null) {
            mViewModel.isStored.value = boolean
            if (boolean) {
                ToastUtils.showShort("收藏成功")
            } else {
                ToastUtils.showShort("取消收藏成功")
            }
            videoItem?.is_store = if (boolean) "1" else "0"
        }
    }

    /**
     * A null value is shown as not collected.
     */
    private fun collectObserver(boolean: Boolean?) {
        val isCollect = boolean ?: false
        mDatabind.collectBtn.isSelected = isCollect
    }

    // ---------------------------------------------------------------------
    // Event
    // ---------------------------------------------------------------------

    inner class ProxyClick {

        fun showVideoTips() {
            if (!ClickUtils.canClick()) return
            XPopup.Builder(activity).asCustom(VideoTipsDialog(mActivity) {
            }).show()
        }

        /**
         * Shares a 500 ms throttle key with close. VIP users pause or resume the player and show
         * or hide the icon, while others only flip the view model's own isMuted, not the global
         * one.
         */
        fun togglePlay() {
            if (!ClickUtils.canClick(ProxyClick::class.java.name, interval = 500)) return

            if (App.isVip()) {
                val isPlaying = player?.player?.isPlaying() ?: false
                if (isPlaying) {
                    // 暂停
                    player?.player?.pause()
                    mDatabind.playIcon.visibility = View.VISIBLE
                } else {
                    player?.player?.play()
                    mDatabind.playIcon.visibility = View.GONE
                }
            } else {
                mViewModel.isMuted.value = mViewModel.isMuted.value != true
            }
        }

        /**
         * On IO, it reads the notification permission and the cache state. The download path runs
         * only if the item is uncached and notifications are allowed; otherwise the keys are
         * written at once and success is shown. Example: uncached, notifications on and hasPlayed
         * false leads to a failure toast with nothing stored.
         */
        fun setChargeVideo() {
            if (!ClickUtils.canClick()) return
            val item = videoItem ?: return
            val url = item.url ?: return
            if (TextUtils.isEmpty(url)) return
            // lifecycleScope cancels this work when the fragment's lifecycle is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                val isNotificationEnable =
                    NotificationManagerCompat.from(mActivity).areNotificationsEnabled()
                val isCached = ChargeVideoRepository.isCached(item)
                if (!isCached && isNotificationEnable) {
                    // 如果没有进行下载，则弹窗提示下载
                    withContext(Dispatchers.Main) {
                        // 进行下载
                        if (hasPlayed) {
                            XPopup.Builder(activity)
                                .asCustom(VideoDownloadDialog(mActivity) {
                                    // The dialog can outlive the page, so its callback does
                                    // nothing once the page is destroyed.
                                    if (isPageDestroyed()) {
                                        return@VideoDownloadDialog
                                    }
                                    if (videoItem != null) {
                                        // GlobalScope is not tied to the fragment, so caching
                                        // keeps going after the page closes.
                                        GlobalScope.launch {
                                            // 缓存下视频
                                            ChargeVideoRepository.cache(item)
                                        }
                                    }
                                    // 设置视频
                                    AppConfig.putBoolean("KEY_BATTERY_VIDEO_ISLOOP", false)
                                    AppConfig.putString("KEY_BATTERY_CHARGE_ANIM_FILE", url)
                                })
                                .show()
                        } else {
                            showResultToast(false)
                        }
                    }
                } else {
                    // 设置视频
                    AppConfig.putBoolean("KEY_BATTERY_VIDEO_ISLOOP", false)
                    AppConfig.putString("KEY_BATTERY_CHARGE_ANIM_FILE", url)

                    withContext(Dispatchers.Main) {
                        // 设置成功的提示
                        showResultToast(true)
                    }
                }
            }
        }

        fun toggleSound() {
            if (!ClickUtils.canClick()) return
            // Flips the global flag: false becomes true, and true or null becomes false, which
            // means unmuted.
            appState().isMuted.value = appState().isMuted.value == false
        }

        fun toggleCollect() {
            if (!ClickUtils.canClick()) return
            val item = videoItem ?: return
            // A null isStored counts as not collected, so the first tap always stores.
            if (mViewModel.isStored.value != true) {
                mViewModel.storeVideo(item)
            } else {
                mViewModel.quXiaoStoreVideo(item)
            }
        }

        fun close() {
            if (!ClickUtils.canClick(ProxyClick::class.java.name, interval = 500)) return
            mActivity.finish()
        }

        fun setRing() {
            if (!ClickUtils.canClick()) return
            val item = videoItem ?: return
            // No ring_url means no dialog; the dialog's callback is empty.
            val url = item.ring_url ?: return
            XPopup.Builder(activity).asCustom(VideoRingDialog(
                mActivity,
                url
            ) { }).show()
        }
    }

    private fun showResultToast(isSuccess: Boolean) {
        // Inflated with no parent because the view is handed straight to the custom toast.
        val view = LayoutInflater.from(mActivity)
            .inflate(R.layout.dialog_toast_result, null)
        if (isSuccess) {
            view.findViewById<TextView>(R.id.hintTv).text = "设置成功"
            view.findViewById<ImageView>(R.id.hintIv)
                .setImageResource(R.mipmap.icon_setting_success)
        } else {
            view.findViewById<TextView>(R.id.hintTv).text = "设置失败"
            view.findViewById<ImageView>(R.id.hintIv)
                .setImageResource(R.mipmap.icon_setting_fail)
        }
        ToastUtils.showCustomToast(mActivity, view)
    }
}
