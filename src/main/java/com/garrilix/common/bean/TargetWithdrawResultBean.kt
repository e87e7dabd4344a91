package com.garrilix.common.bean

/** A paid one-yuan withdrawal: the amount paid. */
class TargetWithdrawResultBean(var money: String? = null)
