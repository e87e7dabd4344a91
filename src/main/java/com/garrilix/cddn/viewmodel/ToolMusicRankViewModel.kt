/*
 * Fetches the music ranking on demand through ApiClient and publishes whatever result the callback
 * delivers, possibly null, into rankResult. Nothing is loaded until requestMusicRank is called.
 */
package com.garrilix.cddn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.callshow.ToolMusicRankModel
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiCallback

class ToolMusicRankViewModel : BaseViewModel() {

    // MVVM状态管理
    val rankResult = MutableLiveData<ToolMusicRankModel.Result?>()

    fun requestMusicRank() {
        ApiClient.request(this).getMusicRank(
            ApiCallback { result -> rankResult.value = result }
        )
    }


}
