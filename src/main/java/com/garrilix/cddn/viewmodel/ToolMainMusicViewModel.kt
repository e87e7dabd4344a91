/*
 * Requests the main music data through ApiClient and publishes the whole response Result in
 * mainMusic.
 */
package com.garrilix.cddn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolMainMusicModel
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiCallback

class ToolMainMusicViewModel : BaseViewModel() {
    val mainMusic = MutableLiveData<ToolMainMusicModel.Result>()


    fun requestMainMusic() {
        ApiClient.request(this).getMainMusic(ApiCallback {
            // A null result is skipped, so mainMusic keeps any earlier value.
            it?.run {
                mainMusic.value = this
            }
        })
    }
}
