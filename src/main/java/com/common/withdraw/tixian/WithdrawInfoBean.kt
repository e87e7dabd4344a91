package com.common.withdraw.tixian

/** A withdrawal to ask for: its pay type (1 WeChat, 2 Alipay), the user's balance and the amount. */
class WithdrawInfoBean(var txType: Int? = null, var user_money: String? = null, var money: String? = null)
