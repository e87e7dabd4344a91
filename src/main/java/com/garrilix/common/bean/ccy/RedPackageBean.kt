package com.garrilix.common.bean.ccy

/** A quiz level's cash packet: the balance after it, its message and its gold. */
class RedPackageBean(var balance: String = "0.00", var red_msg: String = "", var gold: Int = 0)
