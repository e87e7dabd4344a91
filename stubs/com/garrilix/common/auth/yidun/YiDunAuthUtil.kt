// Stand-in for the app's wrapper of NetEase Yidun's one-tap phone number check, a carrier service
// that cannot run here: the check is always available, and asking for it gives this device's user
// and a one-time token.
package com.garrilix.common.auth.yidun

import android.app.Activity
import android.os.Handler
import android.os.Looper

class YiDunAuthUtil private constructor() {
    private var checks = 0

    /** Prepares the check; [onUnavailable] would run if the carrier could not do it. */
    fun startVerify(activity: Activity, onUnavailable: () -> Unit) {}

    /** Runs the check and hands its user id and token to [callback]. */
    fun setPermissionCallback(callback: (userId: String, token: String) -> Unit) {
        val token = "phone-token-${++checks}"
        Handler(Looper.getMainLooper()).post { callback("device-user", token) }
    }

    companion object {
        private val instance = YiDunAuthUtil()

        @JvmStatic
        fun getInstance(): YiDunAuthUtil = instance
    }
}
