package com.garrilix.walk.utils

import android.app.Activity
import com.garrilix.common.event.CalendarRemindEvent
import com.garrilix.common.utils.calendarutil.CalendarDwNotifyUtil
import org.greenrobot.eventbus.EventBus
import unnamed.AppConfig

/** The daily sign-in reminder: an event of the device's calendar every day at 09:00. */
class WalkSettings {

    fun isRemindEnabled(activity: Activity): Boolean = AppConfig.getBoolean(KEY_REMIND, false)

    /** Turns the reminder on or off and tells it with a [CalendarRemindEvent]; [requestCode] and [extra] are the caller's own. */
    fun updateRemind(requestCode: Int, activity: Activity, extra: Any?, enable: Boolean) {
        val reminder = CalendarDwNotifyUtil(activity, "09:00", "签到提醒")
        if (enable) reminder.addNotify(true) else reminder.removeNotify(true)
        AppConfig.putBoolean(KEY_REMIND, enable)
        EventBus.getDefault().post(CalendarRemindEvent(enable))
    }

    companion object {
        private const val KEY_REMIND = "KEY_SIGN_IN_REMIND"

        @JvmStatic
        val instance = WalkSettings()
    }
}
