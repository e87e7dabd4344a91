/*
 * Requests one page of sound categories and publishes the result in columns; a null result is
 * skipped, so observers keep the last value.
 */
package com.garrilix.cddn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.callshow.SoundTypeBean
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiCallback

/** The prompt-sound categories. */
class SoundTypeViewModel : BaseViewModel() {

    val columns = MutableLiveData<SoundTypeBean.Result>()

    fun requestSoundTypes(page: String, ps: String) {
        ApiClient.request(this).getSoundTypes(page, ps, ApiCallback { result ->
            if (result != null) columns.value = result
        })
    }
}
