/*
 * Requests a page of video categories, passing the page and size strings through, and posts only a
 * non-null result to types, leaving the previous value otherwise.
 */
package com.garrilix.cddn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.callshow.VideoTypeBean
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiCallback

/** The video categories. */
class VideoTypeViewModel : BaseViewModel() {

    val types = MutableLiveData<VideoTypeBean.Result>()

    fun loadTypes(page: String, ps: String) {
        ApiClient.request(this).getVideoTypes(page, ps, ApiCallback { result ->
            if (result != null) types.value = result
        })
    }
}
