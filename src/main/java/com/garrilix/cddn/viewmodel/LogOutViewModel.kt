package com.garrilix.cddn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.SuccessFailCallback

/** Deleting the account: the notice page, the user's agreement, the request. */
class LogOutViewModel : BaseViewModel() {

    /** Set once the server has deleted the account. */
    val logOutResult = MutableLiveData<Any?>()
    val pageLoaded = MutableLiveData<Boolean>()
    val agreed = MutableLiveData<Boolean>()

    fun clearUser() {
        ApiClient.request(this).clearUser(SuccessFailCallback(success = { logOutResult.value = null }, fail = {}))
    }
}
