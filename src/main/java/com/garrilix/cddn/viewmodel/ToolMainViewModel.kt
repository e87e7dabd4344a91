/*
 * Exposes the chosen city name, loaded once from AppConfig with a fixed fallback; it is read only
 * at construction.
 */
package com.garrilix.cddn.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.AppConfig

class ToolMainViewModel: BaseViewModel() {

    val cityName: MutableLiveData<String>  = MutableLiveData()

    init {
        val name = AppConfig.getString("SELECT_CITY_NAME_DETAIL","广东省广州市天河区")
        cityName.value = name
    }

}
