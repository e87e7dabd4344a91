package com.garrilix.common.bean

/** The nine-cell lottery: chances left, video chances, the cells, the bulletin lines and the user's balance. */
class NineLotteryBean(
    var cxjdj_num: Int? = null,
    var lingqu_ad_num: Int? = null,
    var lingqu_ad_type: Int? = null,
    val list: List<LotteryData>? = null,
    val lunbo: List<Lunbo>? = null,
    var user: UserMoneyBean? = null
) {
    class Lunbo(val text: String?)
}

/** A cell: its prize type (1 gold, 2 cash, 3/4 gift, 0 the start cell) and title; [isSelect] while the draw passes over it. */
class LotteryData(val type: Int?, val title: String?) {
    var isSelect = false
}

/** A withdrawal's amount. */
class WithdrawInfoData(val money: String?)

/** The user's balance. */
class UserMoneyBean(val money: String?)

/** A draw's prize: its [type] (as [LotteryData.type]), the cell [index], gold or cash, and the chances left. */
class NineLotteryWinBean(val type: Int?, val index: Int, val gold: String?, val tixian_gui_ze: WithdrawInfoData?, val cxjdj_num: Int?)

/** A paid withdrawal: its amount, the money that went to the user (as sent) and the daily withdrawal task. */
class LotteryWithdrawBean(val money: String?, val user_money: String?, val xjdrwtx: Xjdrwtx?) {
    class Xjdrwtx(val finish_num: Int, val need_num: Int, val is_tx: Boolean)
}
