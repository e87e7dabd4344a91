package com.garrilix.walk.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.TargetWithdrawResultBean
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.SuccessFailCallback

/** The account's withdrawals: the one-yuan withdrawal. */
class LoginViewModel : BaseViewModel() {

    private val result = MutableLiveData<TargetWithdrawResultBean?>()

    /** The paid withdrawal, or null when it failed. */
    fun withdrawResult(): LiveData<TargetWithdrawResultBean?> = result

    fun withdraw() {
        ApiClient.request(this).targetWithdraw(SuccessFailCallback(success = { result.value = it }, fail = { result.value = null }))
    }
}
