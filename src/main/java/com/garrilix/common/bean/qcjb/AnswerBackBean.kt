package com.garrilix.common.bean.qcjb

/** What the quiz offers a user about to leave. */
class AnswerBackBean {
    /** [p] picks the offer: 0/1 go on, 2 draw cash, 3 watch a video, 4 sign in, 5 the timed reminder. */
    class Outres(var p: Int = 0, var tip_obj: TipObj = TipObj())

    class TipObj(var title_msg: String? = null, var title_msg_sub: String? = null)
}
