package com.garrilix.common.event

/** A reward video of [type] was watched, so the withdrawal goes on. */
class WithdrawEvent(val type: Int)

/** The flows that results come back to. */
object EventCodes {
    const val BIND_WX = 1001
    const val WITHDRAW = 1002
    const val PHONE_VERIFY = 1003
}
