package com.garrilix.common.bean.qcjb

/** The quiz's seven-day sign-in. */
class AnswerSignInBean {
    class Result {
        /** One day: is_signed 1 means its reward can be claimed; today is the number of today's day. */
        class Daily_gold(var day: Int? = null, var is_signed: Int? = null, var is_today: Boolean? = null, var status: String? = null) {
            var isSelect = false
            var today = 0
        }
    }
}
