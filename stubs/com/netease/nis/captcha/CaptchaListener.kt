// Stand-in for NetEase Yidun's captcha SDK (com.netease.nis.captcha), which no registry serves: the
// members the app calls. The "captcha" is passed at once and its validate token handed to the listener.
package com.netease.nis.captcha

interface CaptchaListener {
    fun onReady()
    fun onValidate(result: String, validate: String, msg: String)
    fun onError(code: Int, msg: String)
    fun onClose(type: Captcha.CloseType)
}
