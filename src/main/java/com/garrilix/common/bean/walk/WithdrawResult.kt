package com.garrilix.common.bean.walk

/** A paid withdrawal: how (2 Alipay, else WeChat), how much, and whether to offer the reminder. */
class WithdrawResult(var payType: Int = 0, var money: String = "0.00", var isShowCalendarRemind: Boolean = false)
