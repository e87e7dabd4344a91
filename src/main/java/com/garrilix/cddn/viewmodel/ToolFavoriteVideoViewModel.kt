/*
 * Fetches the user's favorite videos through ApiClient and exposes the list from the response's
 * nested data in favoriteVideos.
 */
package com.garrilix.cddn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.callshow.VideoTypeListBean
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiCallback

class ToolFavoriteVideoViewModel : BaseViewModel() {


    // 收藏视频列表
    val favoriteVideos = MutableLiveData<List<VideoTypeListBean.Result.Data.Data_2>>()


    // 加载收藏视频列表
    fun requestMyFavoriteVideoList() {
        ApiClient.request(this).getMyFavoriteVideoList(ApiCallback {
            // A null response is skipped, so observers keep the previous list.
            it?.run {
                favoriteVideos.value = data.data
            }
        })
    }


}
