package com.garrilix.common.bean.walk

/** A WeChat authorisation [code], for the flow at [position]. */
class BindWXEvent(val code: String?, val position: String?)

/** The phone number check ended. */
class UserVerityEvent(val isSuccess: Boolean)
