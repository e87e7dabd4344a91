/*
 * Builds a sound list for a numeric id on the IO dispatcher by merging a type-filtered repository
 * list with the general sound list, clearing each item's selection, and publishes the deduplicated
 * result through soundTypeList.
 */
package com.garrilix.cddn.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.common.model.callshow.SoundTypeListBean
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.SoundListRepository

class ToolBatteryVoiceSettingDetailViewModel : BaseViewModel() {
    val selectedSound = MutableLiveData<SoundTypeListBean.Result.Data.Data_2?>(null)
    val loadingState = MutableLiveData<Boolean>()
    val soundTypeList = MutableLiveData<List<SoundTypeListBean.Result.Data.Data_2>>()
    val completed = MutableLiveData<Boolean>()


    fun getSoundTypeList(id: Int){
        viewModelScope.launch (Dispatchers.IO){
            // Maps id to the repository type; for example id 2 queries type 16, and any id outside
            // 1 to 3 queries 273.
            val type = when (id) {
                1 -> 1
                2 -> 16
                3 -> 256
                else -> 273
            }
            val tempList = SoundListRepository.getSoundListByType(type)
            val systemTempList = SoundListRepository.getSoundList()
            //这里把两个音乐列表拼接 以audiourl为key去重
            //先放入tempList 然后再放入systemTempList
            // 放的时候如果key已经存在 则会覆盖
            val resultMap = mutableMapOf<String,SoundTypeListBean.Result.Data.Data_2>()
            // mutableMapOf keeps insertion order, so an audiourl found in both lists keeps its
            // tempList position but ends up holding the systemTempList item.
            tempList.forEach {
                it.isSelect = false
                resultMap[it.audiourl] = it
            }
            systemTempList.forEach {
                it.isSelect = false
                resultMap[it.audiourl] = it
            }
            // postValue is used because this runs off the main thread.
            soundTypeList.postValue(resultMap.values.toList())
        }

    }


}
