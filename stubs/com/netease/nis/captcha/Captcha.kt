// Stand-in for NetEase Yidun's captcha SDK (com.netease.nis.captcha), which no registry serves: the
// members the app calls. validate() passes the captcha as soon as the main thread is free.
package com.netease.nis.captcha

import android.os.Handler
import android.os.Looper

class Captcha private constructor() {
    enum class CloseType { USER_CLOSE, VERIFY_SUCCESS_CLOSE, TIP_CLOSE }

    private var config: CaptchaConfiguration? = null
    private var passes = 0

    fun init(config: CaptchaConfiguration) {
        this.config = config
    }

    fun validate() {
        val listener = config?.listener ?: return
        val token = "validate-${config?.captchaId}-${++passes}"
        Handler(Looper.getMainLooper()).post {
            listener.onReady()
            listener.onValidate("true", token, "")
            listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE)
        }
    }

    fun destroy() {
        config = null
    }

    companion object {
        private val instance = Captcha()

        @JvmStatic
        fun getInstance(): Captcha = instance
    }
}
