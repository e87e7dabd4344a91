/*
 * Lets the user pick the sound played for one battery charging event, chosen by the integer TYPE
 * argument. The view model fetches the sound list for that type. The fragment marks the entry
 * whose audio URL matches the URL stored in AppConfig and pushes it into the selected-sound
 * LiveData. Each emission of that LiveData runs onSoundSelected, which updates the isUse flags,
 * refreshes the list and, after the first emission, stores the new URL. Tapping a row previews it
 * through the shared GlobalMusicPlayer, and the clear handler empties the selection.
 */
package com.garrilix.cddn.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.cddn.databinding.ToolFragmentBatteryVoiceSettingDetailBinding
import com.garrilix.cddn.player.music.GlobalMusicPlayer
import com.garrilix.cddn.ui.adapter.ToolCddnMusicAdapter
import com.garrilix.cddn.viewmodel.ToolBatteryVoiceSettingDetailViewModel
import com.garrilix.common.app.App
import com.garrilix.common.model.callshow.SoundTypeListBean.Result.Data.Data_2
import com.garrilix.common.utils.ToastUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import unnamed.AppConfig

class ToolBatteryVoiceSettingDetailFragment :
    BaseDbFragment<ToolBatteryVoiceSettingDetailViewModel, ToolFragmentBatteryVoiceSettingDetailBinding>() {

    /**
     * Defaults to 1 until initView reads the TYPE argument; it picks both the requested list and
     * the AppConfig key.
     */
    private var soundType = 1
    private val soundAdapter by lazy { ToolCddnMusicAdapter() }
    private val musicPlayer = GlobalMusicPlayer
    /**
     * Makes the first onSoundSelected call skip saving, so restoring the stored choice does not
     * write it back.
     */
    private var isFirstLoad = true
    /**
     * Reports no previous or next sound; it is installed on the shared player when a row on this
     * page is tapped.
     */
    private val navigator: GlobalMusicPlayer.PlaybackNavigator by lazy {
        object : GlobalMusicPlayer.PlaybackNavigator {
            override fun getPrevious() = null
            override fun getNext() = null
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        mViewModel.completed.observe(this, ::onFavoriteChanged)
        mViewModel.soundTypeList.observe(viewLifecycleOwner, ::onSoundsLoaded)
        mViewModel.selectedSound.observe(viewLifecycleOwner, ::onSoundSelected)
    }

    /**
     * Ignored when the value is null or the page is destroyed; true and false show different
     * toasts, and both redraw the list.
     */
    private fun onFavoriteChanged(completed: Boolean?) {
        if (!isPageDestroyed() && completed != null) {
            if (completed) ToastUtils.showShort("收藏成功")
            else ToastUtils.showShort("取消收藏成功")
            soundAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A row counts as in use when its audiourl equals the stored URL, and if several match, the
     * last one becomes the selection. If none match, the selection is left unchanged.
     */
    private fun onSoundsLoaded(list: List<Data_2>) {
        var selected: Data_2? = null
        list.forEach {
            if (it.audiourl == getVoiceKey()) {
                it.isUse = true
                selected = it
            }
            soundAdapter.setList(list)
        }
        selected?.let {
            mViewModel.selectedSound.value = it
        }
    }

    override fun initData() {
        mViewModel.getSoundTypeList(soundType)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.handler = ClearClickHandler()
        setupRecyclerView()
        arguments?.let {
            soundType = it.getInt("TYPE")
            // loadingState is true while no URL is stored for this type, and onSoundSelected later
            // keeps it equal to having no selection.
            mViewModel.loadingState.value = TextUtils.isEmpty(getVoiceKey())
        }
    }

    /**
     * 获取当前类型已保存的提示音地址
     */
    private fun getVoiceKey(): String {
        return if (soundType == 1) {
            AppConfig.getString("BATTERY_CHARGING_CONNECT_VOICE")
        } else if (soundType == 2) {
            AppConfig.getString("BATTERY_CHARGING_DISCONNECT_VOICE")
        } else {
            AppConfig.getString("BATTERY_CHARGING_FULL_VOICE")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerView() {
        mDatabind.rvBatteryVoice.setupRecyclerView(LinearLayoutManager(context), soundAdapter, false)

        soundAdapter.setOnItemClickListener { _, _, position ->
            val item = soundAdapter.data[position]
            // The player is shared with other pages, so this page's navigator is set only when a
            // different one is active.
            if (navigator != musicPlayer.getNavigator()) {
                musicPlayer.setNavigator(navigator)
            }
            // Tapping the selected row toggles pause and resume. Tapping another row plays it
            // through playSound and makes it the selection, which also stores it.
            if (mViewModel.selectedSound.value == item) {
                if (musicPlayer.isPlaying()) {
                    musicPlayer.pause()
                    item.isPlay = false
                } else {
                    musicPlayer.setPlaying()
                    item.isPlay = true
                }
            } else {
                musicPlayer.playSound(App.mApp, item)
                musicPlayer.setPlaying()
                item.isPlay = true
                mViewModel.selectedSound.value = item
            }
        }
    }

    private fun onSoundSelected(sound: Data_2?) {
        sound?.isUse = true
        mViewModel.loadingState.value = sound == null
        // Only rows with the same id as the selection are flagged, and a null selection clears
        // every flag.
        mViewModel.soundTypeList.value?.forEach {
            it.isUse = (it.id == sound?.id)
        }
        // For example, clearing sets sound to null, so an empty string is compared with the stored
        // URL, and if a URL was stored, an empty one is saved.
        if (sound?.audiourl ?: "" != getVoiceKey()) {
            if (!isFirstLoad) {
                saveVoiceUrl(sound?.audiourl ?: "")
            }
        }
        isFirstLoad = false
        soundAdapter.notifyDataSetChanged()
    }

    /**
     * Writes under the same per-type key that getVoiceKey reads for types 1, 2 and 3.
     */
    private fun saveVoiceUrl(audiourl: String) {
        if (soundType == 1) {
            AppConfig.putString("BATTERY_CHARGING_CONNECT_VOICE", audiourl)
        } else if (soundType == 2) {
            AppConfig.putString("BATTERY_CHARGING_DISCONNECT_VOICE", audiourl)
        } else if (soundType == 3) {
            AppConfig.putString("BATTERY_CHARGING_FULL_VOICE", audiourl)
        }
    }

    inner class ClearClickHandler {
        @SuppressLint("NotifyDataSetChanged")
        fun onClearClick() {
            // Setting null runs onSoundSelected, which clears all flags and stores an empty URL.
            mViewModel.selectedSound.value = null
            musicPlayer.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests the list again whenever the adapter still holds no rows.
        if (soundAdapter.data.size <= 0) {
            mViewModel.getSoundTypeList(soundType)
        }
    }

    companion object {

        fun newInstance(type: Int): ToolBatteryVoiceSettingDetailFragment {
            val args = Bundle()
            val fragment = ToolBatteryVoiceSettingDetailFragment()
            args.putInt("TYPE", type)
            fragment.arguments = args
            return fragment
        }

    }

}
