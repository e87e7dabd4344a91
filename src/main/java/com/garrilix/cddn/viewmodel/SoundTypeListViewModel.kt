package com.garrilix.cddn.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.common.network.ApiClient
import com.google.gson.Gson
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.PageResult
import unnamed.SuccessFailCallback

/** One category's sounds, page by page, and their likes. */
class SoundTypeListViewModel : BaseViewModel() {

    private val list = MutableLiveData<PageResult<SoundTypeListBean.Result.Data.Data_2>>()
    private val collected = MutableLiveData<Boolean?>()

    /** The next page to load. */
    private var page = 0

    fun listLiveData(): LiveData<PageResult<SoundTypeListBean.Result.Data.Data_2>> = list

    fun collectResult(): LiveData<Boolean?> = collected

    /** Loads the first page when [isRefresh], else the next one. */
    fun loadList(isRefresh: Boolean, type: String, ps: String) {
        val requested = if (isRefresh) 0 else page
        ApiClient.request(this).getSoundTypeList(type, requested.toString(), ps, SuccessFailCallback(success = {
            val items = it?.data?.data.orEmpty()
            // An empty page is the end of the list, so the next load asks for the same page again.
            page = if (items.isEmpty()) requested else requested + 1
            list.value = PageResult(true, isRefresh, page, items)
        }, fail = {
            list.value = PageResult(false, isRefresh, page, null)
        }))
    }

    fun collect(item: SoundTypeListBean.Result.Data.Data_2) {
        ApiClient.request(this).storeMusic(Gson().toJson(item), "3", SuccessFailCallback(success = {
            item.set_store("1")
            collected.value = true
        }, fail = { collected.value = null }))
    }

    fun unCollect(item: SoundTypeListBean.Result.Data.Data_2) {
        ApiClient.request(this).cancelStoreMusic(item.id, "3", SuccessFailCallback(success = {
            item.set_store("0")
            collected.value = false
        }, fail = { collected.value = null }))
    }
}
