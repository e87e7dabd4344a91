package com.garrilix.answer.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.qcjb.GameTaskBean
import com.garrilix.common.bean.qcjb.GameTaskResultBean
import com.garrilix.common.network.ApiClient
import com.garrilix.common.network.NetworkResult
import com.garrilix.common.network.Status
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.SuccessFailCallback

/** The quiz home: its task lists by tab type, and claiming a task's reward. */
class AnswerHomeViewModel : BaseViewModel() {
    val taskListResult = MutableLiveData<NetworkResult<GameTaskBean.Result>>()
    val takeResult = MutableLiveData<GameTaskResultBean.Result?>()

    /** The last list of each tab. */
    val tasksByType: MutableMap<Int?, List<GameTaskBean.Result.TaskItemBean>?> = HashMap()

    /** The tab type of the list last put in [taskListResult]. */
    var taskListType: Int? = null

    fun loadTasks(type: String) {
        ApiClient.request(this).getGameTasks(type, SuccessFailCallback(
            success = { taskListType = type.toIntOrNull(); taskListResult.value = NetworkResult(if (it?.taskList.isNullOrEmpty()) Status.EMPTY else Status.SUCCESS, it) },
            fail = { taskListType = type.toIntOrNull(); taskListResult.value = NetworkResult(Status.ERROR, null) }))
    }

    fun takeTask(id: String) {
        ApiClient.request(this).takeGameTask(id, SuccessFailCallback(success = { takeResult.value = it }, fail = {}))
    }
}
