package com.garrilix.common.bean.qcjb

/** The quiz wallet: balance, level, withdrawal rules, bound accounts, lives and the limited activity. */
class AnswerWithdrawBean {
    class Result(
        val money: String? = null,
        val level_withdraw: Level_withdraw? = null,
        var bind_wx: Boolean? = null,
        var bind_zfb: Boolean? = null,
        var bmCgStatus: Int? = null,
        val lives: Int? = null,
        val video_day_num: Int? = null,
        val ctivity_rules_link: String? = null
    ) {
        class Level_withdraw(val title: String?, val desc: String?, val rule_list: List<Rule_list>?)

        /**
         * A withdrawal rule: its amount and [withdraw_status] (1 to earn by answering, 2 can be
         * withdrawn), and what it asks first: a reward video ([jlsp_num] 1), a captcha, a phone check.
         */
        class Rule_list(
            val withdraw_id: String? = null,
            val money: String? = null,
            val withdraw_status: Int = 0,
            var jlsp_num: Int? = null,
            var is_verify_captcha: Boolean? = null,
            var is_verify_phone: Int? = null,
            val captcha_id: String? = null,
            val verify_mode: String? = null
        )
    }
}

/** Lives taken for free. */
class TakeLivesBean {
    class Result(val lives: Int?)
}

/** A withdrawal round's answer: the amount and the tips the account dialog shows. */
class WithdrawResultBean {
    class Result(val money: String?, val withdraw_tips_title: String?, val withdraw_tips: String?)
}

/** The server's check of a captcha. */
class YiDunVerifyBean {
    class Result(val result: Boolean?)
}

/** A captcha the server refused: whether to close it, and the text to show. */
class YiDunVerifyErrorBean {
    class Result(val captcha_verify_out: Boolean?, val captcha_verify_out_text: String?)
}

/** The limited activity joined: its withdrawal status ("1" once joined). */
class LimitedActivityBean {
    class Result(val status: String?)
}
