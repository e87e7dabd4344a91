/*
 * Holds text and selection fields as LiveData. Only count starts with a value, "0"; the rest stay
 * null until a caller sets them.
 */
package com.garrilix.cddn.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolWaterDetailViewModel : BaseViewModel() {

    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val amount = MutableLiveData<String>()
    val unit = MutableLiveData<String>()
    val drinkName = MutableLiveData<String>()
    val count = MutableLiveData<String>()
    val isSelected = MutableLiveData<Boolean>()

    init {
        count.value = "0"
    }
}
