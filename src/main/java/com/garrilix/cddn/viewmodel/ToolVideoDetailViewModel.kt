/*
 * Drives a video detail screen by paging through a video type list and by storing or unstoring a
 * video, with results published as LiveData. The list request and the two store calls each check a
 * private busy flag. A call made while its request is still pending therefore returns without
 * effect. The page counter advances only when a page arrives with a normal return code, and a
 * refresh resets it to zero first.
 */
package com.garrilix.cddn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.garrilix.cddn.R
import com.garrilix.common.model.callshow.VideoTypeListBean
import com.garrilix.common.network.ApiClient
import com.garrilix.common.utils.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.AppResources
import unnamed.PageResult
import unnamed.SuccessFailCallback

/**
 * Video详情页ViewModel
 */
class ToolVideoDetailViewModel : BaseViewModel() {

    val title = MutableLiveData("")
    val subtitle = MutableLiveData("")

    val isCollected = MutableLiveData(false)
    val isVisible = MutableLiveData(true)
    val isMuted = MutableLiveData(false)
    val isStored = MutableLiveData(false)

    val listState = MutableLiveData<PageResult<VideoTypeListBean.Result.Data.Data_2>>()
    /**
     * Has no initial value and is set only after a store or cancel succeeds; isCollected and
     * isStored are not touched by those calls.
     */
    val isLiked = MutableLiveData<Boolean>()

    // 状态标志位（保持状态一致性）
    private var isLoading = false
    /**
     * Shared by storeVideo and quXiaoStoreVideo, so a cancel made while a store is pending is
     * dropped, and the reverse.
     */
    private var isStoring = false

    /**
     * Next page to request; a refresh starts again from the first page.
     */
    var page: Int = 0 // 当前页码
    private val gson = Gson()


    fun getVideoTypeList(
        id: String,
        ps: String,
        isRefresh: Boolean
    ) {
        if (isLoading) return
        isLoading = true
        // The reset comes after the busy check, so a refresh ignored during loading keeps the old
        // page.
        if (isRefresh) page = 0

        // If success delivers null, the flag is cleared but listState is not updated.
        ApiClient.request(this).getVideoTypeList(
            id, page.toString(), ps,
            SuccessFailCallback(success = {
                isLoading = false
                it?.run {
                    // Retcode "2000" is treated as no more data. The page stays the same, and the
                    // result is marked unsuccessful but still carries the returned list.
                    if (data.retcode == "2000") {
                        // 返回码2000时不增加页码
                        val emptyResult = PageResult(
                            isSuccess = false,
                            isRefresh = isRefresh,
                            page = page,
                            list = data.data
                        )
                        listState.value = emptyResult
                        // The no-more-data toast appears only when loading more, not on refresh.
                        if (!isRefresh) ToastUtils.showShort(AppResources.getString(R.string.no_mo_data))
                    } else {
                        // Example: a request sends page 0 and succeeds, so page becomes 1. The
                        // PageResult then reports 1, and the next load-more asks for page 1.
                        page++
                        val result = PageResult(
                            true,
                            isRefresh = isRefresh,
                            page = page,
                            list = data.data
                        )
                        listState.value = result
                    }
                }
            }, fail = {
                isLoading = false
            })
        )
    }

    fun storeVideo(bean: VideoTypeListBean.Result.Data.Data_2) {
        if (isStoring) return
        isStoring = true

        // Storing sends the whole bean as JSON, while cancelling sends only its id.
        ApiClient.request(this).storeVideo(
            gson.toJson(bean),
            "1",
            SuccessFailCallback(
                success = { isStoring = false; isLiked.value = true },
                fail = { isStoring = false }
            )
        )
    }

    fun quXiaoStoreVideo(bean: VideoTypeListBean.Result.Data.Data_2) {
        if (isStoring) return
        isStoring = true

        ApiClient.request(this).cancelStoreVideo(
            bean.id,
            "1",
            SuccessFailCallback(
                success = { isStoring = false; isLiked.value = false },
                fail = { isStoring = false }
            )
        )
    }

}
