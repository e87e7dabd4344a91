package com.garrilix.cddn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.cddn.player.music.MusicData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolMusicPlayHuaWeiViewModel : BaseViewModel() {

    val musicData = MutableLiveData<MusicData?>()

    val currentTime = MutableLiveData<String?>()
    val isPlaying = MutableLiveData<Boolean>()
    val isModeSet = MutableLiveData<Boolean>()

    init {

        // Starts at zero time, stopped and with no play mode set; musicData stays null until set.
        currentTime.value = "00:00"
        isPlaying.value = false
        isModeSet.value = false

    }

}
