package com.garrilix.cddn.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity

/** Tells that the account is deleted; its button closes the app. */
@SuppressLint("ViewConstructor")
class LogOutSuccessDialog(activity: Activity, onConfirm: () -> Unit) :
    CommonDialog(activity, "注销成功", "账户已注销，应用将退出。", false, onConfirm)
