/*
 * Fills the user page. At creation it sets a guest name and an id label from the session. A
 * settings request then supplies the about list, the tap list and the avatar, and saves some links
 * and a flag into AppConfig. A separate call fetches update info for a given version.
 */
package com.garrilix.cddn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiCallback
import unnamed.AppConfig
import unnamed.UserSession

class ToolUserViewModel: BaseViewModel() {

    val aboutList = MutableLiveData<List<ToolWalkUserModel.Result.About>>()

    val userName = MutableLiveData<String>()
    val userId = MutableLiveData<String>()

    val avatarUrl = MutableLiveData<String>()

    val tapList = MutableLiveData<List<ToolWalkUserModel.Result.Tap>>()

    val updateInfo = MutableLiveData<UpdateInfoBean>()

    init {
        userName.value = "游客"

        val id = UserSession.instance.userId
        // The id is read from UserSession once at init, so the "ID:" label won't follow later
        // session changes.
        userId.value = "ID:${id}"
    }

    /**
     * 请求设置数据
     */
    fun requestToolSetting() {
        // Inside run, the result is the innermost receiver, so aboutList and tapList there mean
        // the result's lists, not this view model's LiveData of the same names.
        ApiClient.request(this).getToolSetting(
            ApiCallback { result ->
                result?.run {

                    // 过滤撤回隐私协议授权项
                    val filterSequence = aboutList.filter { it.text != "撤回隐私协议授权" }
                    val resultList = mutableListOf<ToolWalkUserModel.Result.About>()
                    filterSequence.forEach {

                        // The SDK-list and permission-explanation items are only saved as links
                        // and left out of resultList. The account-cancellation item is saved under
                        // its own key and also kept in the list. Every other item is kept as is.
                        if("第三方sdk列表" == it.text){
                            AppConfig.putString("第三方SDK列表", it.url)
                        }else{
                            if("应用权限说明" == it.text){
                                AppConfig.putString("应用权限说明", it.url)
                            }else{
                                if("注销账户" == it.text){
                                    AppConfig.putString("注销", it.url)
                                    resultList.add(it)
                                }else{
                                    resultList.add(it)
                                }
                            }
                        }
                    }

                    // Assigning value requires the callback to run on the main thread, as LiveData
                    // asserts.
                    this@ToolUserViewModel.aboutList.value = resultList

                    avatarUrl.value = userImg

                    // The flag is persisted rather than published, so readers must query AppConfig
                    // after this request completes.
                    AppConfig.putBoolean("IS_VIVO", isVivo)

                    this@ToolUserViewModel.tapList.value = tapList
                }
            }
        )
    }

    /**
     * The caller's version string is passed through unchanged, and each result replaces
     * updateInfo.
     */
    fun requestNewVersion(version: String) {
        ApiClient.request(this).getNewVersion(
            version, ApiCallback { result ->
                updateInfo.value = result
            }
        )
    }

}
