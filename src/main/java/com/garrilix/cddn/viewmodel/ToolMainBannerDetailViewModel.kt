/*
 * Loads a sound list for an id and ps string, and stores or cancels the favorite status of one
 * sound. Store and cancel share the requesting flag, so a call made while either is pending
 * returns at once. On success the bean's store flag becomes "1" or "0" and bannerState becomes
 * true or false, while failure only clears the flag.
 */
package com.garrilix.cddn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiCallback
import unnamed.SuccessFailCallback

class ToolMainBannerDetailViewModel : BaseViewModel() {
    // 音乐列表
    val bannerSounds = MutableLiveData<List<SoundTypeListBean.Result.Data.Data_2>>()

    val bannerState = MutableLiveData<Boolean>()

    // 是否正在请求
    private var requesting: Boolean = false

    private var gson = Gson()

    private fun setRequesting(b: Boolean) {
        requesting = b
    }

    fun getSoundTypeList(id: String, ps: String){
        // The second argument is always "0"; a null response leaves bannerSounds unchanged.
        ApiClient.request(this).getSoundTypeList(id,"0", ps,ApiCallback{
            it?.run {
                bannerSounds.value = data.data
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
                    bannerState.value = false
                },
                fail = {
                    setRequesting(false)
                }
            )
        )
    }

    // 收藏音乐
    fun storeMusic(bean: SoundTypeListBean.Result.Data.Data_2) {
        if (requesting) return
        requesting = true
        // Store sends the whole bean as Gson JSON, while cancel sends only bean.id.
        ApiClient.request(this).storeMusic(
            gson.toJson(bean),
            "3",
            SuccessFailCallback(
                success = {
                    bean.set_store("1")
                    setRequesting(false)
                    bannerState.value = true
                },
                fail = {
                    setRequesting(false)
                }
            )
        )
    }

}
