package com.garrilix.common.event

/** The sign-in reminder was turned on ([isEnabled]) or off. */
class CalendarRemindEvent(val isEnabled: Boolean)
