/*
 * Holds track title, artist, progress, and formatted duration and position as LiveData, starting
 * blank, zero and "0:00".
 */
package com.garrilix.cddn.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolMusicPlayViewModel : BaseViewModel() {
    val title = MutableLiveData("")
    val artist = MutableLiveData("")
    val progress = MutableLiveData(0)
    val duration = MutableLiveData("0:00")
    val position = MutableLiveData("0:00")
}
