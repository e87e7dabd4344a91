/*
 * Loads the user's favorite sounds through ApiClient, and stores or cancels the favorite status of
 * one sound. Store and cancel share the requesting flag, so a call made while either is pending
 * returns at once. On success each call sets the bean's store flag to "1" or "0" and sets
 * favoriteState to true or false. Failure only clears the flag.
 */
package com.garrilix.cddn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiCallback
import unnamed.SuccessFailCallback

class ToolFavoriteSoundViewModel : BaseViewModel() {
    // 收藏音乐列表
    val favoriteSounds = MutableLiveData<List<SoundTypeListBean.Result.Data.Data_2>>()

    private var gson = Gson()

    // 收藏状态
    val favoriteState = MutableLiveData<Boolean>()

    // 是否正在请求
    private var requesting: Boolean = false

    /**
     * Lets callers check whether a store or cancel call is still pending.
     */
    fun isRequesting(): Boolean = requesting

    private fun setRequesting(b: Boolean) {
        requesting = b
    }

    // 收藏音乐
    fun storeMusic(bean: SoundTypeListBean.Result.Data.Data_2) {
        // A repeat call while one is pending is dropped, not queued; both callbacks clear the flag
        // so later calls can run.
        if (requesting) return
        requesting = true
        ApiClient.request(this).storeMusic(
            gson.toJson(bean),
            "3",
            SuccessFailCallback(
                success = {
                    bean.set_store("1")
                    setRequesting(false)
                    favoriteState.value = true
                },
                fail = {
                    setRequesting(false)
                }
            )
        )
    }

    // 加载收藏音乐列表
    fun getMyFavoriteSoundList() {
        // Not guarded by requesting; a null response leaves favoriteSounds unchanged.
        ApiClient.request(this).getMyFavoriteSoundList(ApiCallback {
            it?.run {
                favoriteSounds.value = data.data
            }
        })
    }

    // 取消收藏
    fun quXiaoStoreMusic(bean: SoundTypeListBean.Result.Data.Data_2) {
        if (requesting) return
        requesting = true

        ApiClient.request(this).cancelStoreMusic(bean.id,
            "3",
            SuccessFailCallback(
                success = {
                    bean.set_store("0")
                    setRequesting(false)
                    favoriteState.value = false
                },
                fail = {
                    setRequesting(false)
                }
            )
        )
    }
}
