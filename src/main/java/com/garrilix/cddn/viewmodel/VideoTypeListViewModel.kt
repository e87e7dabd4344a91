package com.garrilix.cddn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.callshow.VideoTypeListBean
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.PageResult
import unnamed.SuccessFailCallback

/** One video category's grid, page by page. */
class VideoTypeListViewModel : BaseViewModel() {

    val videoList = MutableLiveData<PageResult<VideoTypeListBean.Result.Data.Data_2>>()

    /** The next page to load. */
    private var page = 0

    /** Loads the first page when [force], else the next one. */
    fun requestVideos(force: Boolean, typeId: String, pageSize: String) {
        val requested = if (force) 0 else page
        ApiClient.request(this).getVideoTypeList(typeId, requested.toString(), pageSize, SuccessFailCallback(success = {
            val items = it?.data?.data.orEmpty()
            page = requested + 1
            videoList.value = PageResult(true, force, page, items)
        }, fail = {
            videoList.value = PageResult(false, force, page, null)
        }))
    }
}
