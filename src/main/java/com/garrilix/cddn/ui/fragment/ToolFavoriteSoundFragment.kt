/*
 * Shows the user's favorite ringtones in a list and offers more actions, charge-setting dialogs, a
 * ringtone web page and favorite toggling. initData asks the view model for the list,
 * favoriteSounds fills the adapter, and favoriteState reacts to store and unstore results.
 * Playback highlighting is tied to the global player: the navigator moves currentPosition through
 * the adapter data. The playing-state observer copies isPlaying onto the current row only while
 * this navigator and that row are the ones the global player reports. selectItem is the common way
 * to mark at most one row selected.
 */
package com.garrilix.cddn.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.garrilix.cddn.R
import com.garrilix.cddn.databinding.ToolFargmentFavoriteSoundBinding
import com.garrilix.cddn.player.music.GlobalMusicPlayer
import com.garrilix.cddn.player.music.GlobalMusicPlayer.PlaybackNavigator
import com.garrilix.cddn.ui.adapter.ToolNewMusicAdapter
import com.garrilix.cddn.ui.dialog.MusicChargeSettingDialog
import com.garrilix.cddn.ui.dialog.MusicDetailMoreDialog
import com.garrilix.cddn.viewmodel.ToolFavoriteSoundViewModel
import com.garrilix.common.model.callshow.SoundTypeListBean.Result.Data.Data_2
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import com.lxj.xpopup.XPopup

/**
 * 我的常用铃音
 */
class ToolFavoriteSoundFragment  : BaseDbFragment<ToolFavoriteSoundViewModel, ToolFargmentFavoriteSoundBinding>() {

    /**
     * Row of the latest favorite toggle; it is read back when an unstore result arrives so that
     * exact row can be removed.
     */
    private var clickedPosition = 0
    private var lastPosition = -1
    /**
     * Index in the adapter data of the row treated as playing, with -1 meaning none; only the
     * navigator changes it here.
     */
    private var currentPosition = -1
    private val soundAdapter by lazy { ToolNewMusicAdapter() }
    /**
     * Lazy, so the same instance is used whenever it is compared with
     * GlobalMusicPlayer.getNavigator().
     */
    private val navigator: PlaybackNavigator by lazy {
        object : PlaybackNavigator {
            /**
             * Steps one row back. With currentPosition 3, it returns data[2], clears isPlay on row
             * 3, sets currentPosition to 2 and selects that row unless a request is running. At 0,
             * getOrNull(-1) is null and nothing changes.
             */
            override fun getPrevious(): Data_2? {
                return soundAdapter.data.getOrNull(currentPosition-1)?.also {
                    lastPosition = currentPosition
                    soundAdapter.data[lastPosition].isPlay = false
                    currentPosition--
                    if (!mViewModel.isRequesting()) selectItem(currentPosition)
                }
            }
            /**
             * Forward counterpart of getPrevious: past the last row, getOrNull returns null and
             * the state stays as it was.
             */
            override fun getNext(): Data_2? {
                return soundAdapter.data.getOrNull(currentPosition+1)?.also {
                    lastPosition = currentPosition
                    soundAdapter.data[lastPosition].isPlay = false
                    currentPosition++
                    if (!mViewModel.isRequesting()) selectItem(currentPosition)
                }
            }
        }
    }

    init {
        // 触发全局播放器初始化
        GlobalMusicPlayer.apply {

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        GlobalMusicPlayer.getExoPlayer().playingStateLive.observe(this) { isPlaying ->
            if (currentPosition<0 || currentPosition>=soundAdapter.data.size) return@observe
            val findSound = soundAdapter.data[currentPosition]

            // When the global player is driven by another navigator or is playing another sound,
            // this list is not the one playing, so any highlight on the row is cleared instead of
            // copied.
            if (navigator != GlobalMusicPlayer.getNavigator() || findSound!=GlobalMusicPlayer.getCurrentSound()) {
                if (findSound.isSelect || findSound.isPlay) {
                    findSound.isPlay = false
                    selectItem(-1)
                }
                return@observe
            }

            // Only an explicit true marks the row as playing; false or null clears it.
            findSound.isPlay = isPlaying==true
            soundAdapter.notifyDataSetChanged()
        }

        mViewModel.favoriteState.observe(this) { success ->
            if (mViewModel.isRequesting() || success==null) return@observe

            if (success) {
                ToastUtils.showShort("收藏成功")
            }else {
                ToastUtils.showShort("取消收藏成功")
                // false means an unstore succeeded, so the row saved in clickedPosition is dropped
                // from the list.
                soundAdapter.removeAt(clickedPosition)
            }
            if (soundAdapter.data.isEmpty()) {
                soundAdapter.setEmptyView(R.layout.tool_empty_favorite)
            }
            soundAdapter.notifyDataSetChanged()
        }

        mViewModel.favoriteSounds.observe(viewLifecycleOwner) { it ->
            if (it.isEmpty()) {
                // With an empty result, the data is cleared and the empty layout is turned on; a
                // non-empty result turns it off again below.
                soundAdapter.isUseEmpty = true
                soundAdapter.setList(null)
                soundAdapter.setEmptyView(R.layout.tool_empty_favorite)
            }else {
                // Play, select and use flags are reset, so every row starts unmarked whatever the
                // incoming data carried.
                it.forEach { bean ->
                    bean.isPlay = false
                    bean.isSelect = false
                    bean.isUse = false
                }
                soundAdapter.isUseEmpty = false
                soundAdapter.setList(it)
            }
        }
    }

    override fun initData() {
        mViewModel.getMyFavoriteSoundList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.apply {
            vm = mViewModel
            // The same opener class serves the more dialog's flag 2.
            click = RingtoneWebOpener()
            initAdapter()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
       mDatabind.rvMusic.setupRecyclerView( LinearLayoutManager(context), soundAdapter,false).run {
           soundAdapter.setOnItemChildClickListener { adapter, view, position ->
               val sound = adapter.data[position] as Data_2
               when(view.id) {
                   // The more dialog reports a flag: 1 opens charge settings, 2 opens the sound's
                   // ringUl page, and 3 toggles the favorite.
                   R.id.ivMore -> {
                       XPopup.Builder(mActivity)
                           .asCustom(MusicDetailMoreDialog(mActivity,sound) { flag ->
                             when(flag) {
                                 // 打开设置弹窗
                                 1 -> {
                                     XPopup.Builder(mActivity)
                                         .asCustom(MusicChargeSettingDialog(mActivity,sound) {
                                         })
                                         .show()
                                 }
                                 // 打开铃音设置网页
                                 2 -> {
                                     if (!ClickUtils.canClick()) return@MusicDetailMoreDialog
                                     RingtoneWebOpener().openUrl(sound.ringUl)
                                 }
                                 // 收藏或取消收藏
                                 3 -> {
                                     // Rapid repeated taps are filtered through ClickUtils before
                                     // any request is sent.
                                     if (!ClickUtils.canClick("收藏按钮", 1200)) return@MusicDetailMoreDialog
                                     clickedPosition = position
                                     // is_store "1" marks a stored sound, so it is unstored; any
                                     // other value stores it.
                                     if (sound.is_store=="1") {
                                         mViewModel.quXiaoStoreMusic(sound)
                                     }else {
                                         mViewModel.storeMusic(sound)
                                     }
                                 }
                             }
                           })
                           .show()
                   }
                   R.id.ivSetSound -> {
                       XPopup.Builder(mActivity)
                           .asCustom(MusicChargeSettingDialog(mActivity,sound) {
                           })
                           .show()
                   }
               }
           }

       }
    }

   inner class RingtoneWebOpener {
        fun openUrl(url: String){
            //打开铃音设置的webView
            WebViewActivity.start(mActivity,url,"设置铃声",true)

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectItem(position: Int) {
        soundAdapter.data.forEach {
            it.isSelect =false
        }
        soundAdapter.data.getOrNull(position)?.let {
            it.isSelect = true
        }
        soundAdapter.notifyDataSetChanged()
    }

}
