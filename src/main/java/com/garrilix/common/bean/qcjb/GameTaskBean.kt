package com.garrilix.common.bean.qcjb

/** The quiz's task list. */
class GameTaskBean {
    class Result(val taskList: List<TaskItemBean>?) {
        /** A task: its [type] (1 sign-in, 2/4/7 quiz, 8 withdrawal) and [status] (0 to do, 1 to claim, 2 claimed). */
        class TaskItemBean(val id: String?, val type: Int, var status: Int, val title: String?, val red: String?)
    }
}

/** A claimed task's reward. */
class GameTaskResultBean {
    class Result(val red: String?)
}
