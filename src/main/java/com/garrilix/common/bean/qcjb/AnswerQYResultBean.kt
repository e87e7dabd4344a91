package com.garrilix.common.bean.qcjb

/** How a quiz run ended. */
class AnswerQYResultBean {
    /** The levels passed, the message, and the runs left. */
    class Result(var cg_num: Int = 0, var cg_msg: String = "", var bm_surplus_count: Int = 0)
}
