/*
 * Holds title and content strings as LiveData and, on construction, stores the negation of the
 * IS_VIVO boolean from AppConfig in a private flag.
 */
package com.garrilix.cddn.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.AppConfig

class ToolAboutUsViewModel : BaseViewModel() {
    val title = MutableLiveData<String>()
    val content = MutableLiveData<String>()
    private val notVivo = MutableLiveData<Boolean>()

    init {
        // notVivo根据IS_VIVO配置初始化
        notVivo.value = !AppConfig.getBoolean("IS_VIVO")
    }

}
