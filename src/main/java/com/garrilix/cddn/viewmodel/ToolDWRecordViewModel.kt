/*
 * Holds a record count as a string LiveData that starts at "0".
 */
package com.garrilix.cddn.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolDWRecordViewModel : BaseViewModel() {
    val recordCount = MutableLiveData<String>("0")
}
